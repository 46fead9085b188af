/*
 * Screen logic for the test result page, whose one command relays a back action through the base
 * class's UI event holder instead of touching the activity directly.
 */
package mn.ai.talkspeckltranslate.ui.activity.result;

import android.app.Application;

import androidx.annotation.NonNull;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;

import command.Action;
import command.BindingCommand;

public class TestResultViewModel extends BaseViewModel<DataRepository> {
    /**
     * Back press fires the base UI finish event so the activity closes itself.
     */
    public BindingCommand backClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getUc().getFinishEvent().call();
        }
    });

    /**
     * Both arguments go straight to BaseViewModel, and this class adds no state of its own.
     */
    public TestResultViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
