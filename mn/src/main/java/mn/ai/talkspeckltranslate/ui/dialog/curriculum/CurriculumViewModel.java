/*
 * Backs a curriculum dialog with three text fields for data binding and three click commands:
 * closing the dialog, opening the phase screen and opening the topic screen. Closing goes through
 * the base view model's dialog-fragment event, so the view model never holds a fragment reference.
 */
package mn.ai.talkspeckltranslate.ui.dialog.curriculum;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.topic.TopicActivity;

import command.Action;
import command.BindingCommand;

public class CurriculumViewModel extends BaseViewModel<DataRepository> {


    public ObservableField<String> classNum = new ObservableField<>("课时1");
    public ObservableField<String> themeTitle = new ObservableField<>("主题对话");
    public ObservableField<String> themeDesc = new ObservableField<>("Saving Awareness 节约…");

    public CurriculumViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand closeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Fires the shared dialog-fragment event from the base class, the same call topicClick
            // makes after starting its activity.
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand phaseSetClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //跳转学段页面
            ActivityUtils.startActivity(PhaseActivity.class);
        }
    });

    public BindingCommand topicClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //跳转课时主题对话页面
            ActivityUtils.startActivity(TopicActivity.class);
            // The dialog event is fired only after the topic activity has been started.
            getUc().getDialogFragmentEvent().call();
        }
    });


}
