/*
 * Holds the text for the AI model screen: two fixed strings for binding and a toolbar title taken
 * from string resources when the view model is created.
 */
package mn.ai.talkspeckltranslate.ui.activity.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

public class AiModelViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Both values are fixed display text set at construction; nothing in this class changes them
     * afterwards.
     */
    public ObservableField<String> modelName = new ObservableField<>("豆包企业版大模型算法");
    public ObservableField<String> modelArithmetic = new ObservableField<>("网信算备110108823483901230065号");

    public AiModelViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The title is set in onCreate rather than the constructor, so it is applied once the base
        // toolbar view model has run its own onCreate.
        setTitleText(Utils.getApp().getString(R.string.ai_model_title));
    }
}
