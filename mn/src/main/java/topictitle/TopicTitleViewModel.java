package topictitle;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.ui.activity.topic.TopicViewModel;

import command.BindingCommand;

/**
 * One topic type in the title strip; a tap selects its page.
 */
public class TopicTitleViewModel extends MultiItemViewModel<TopicViewModel> {

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>();

    public ObservableField<Drawable> icon = new ObservableField<>();

    // the view model writes background, the row binds icon: one field under both names
    public ObservableField<Drawable> background = icon;

    public BindingCommand onClickCommand = new BindingCommand(() ->
            viewModel.setTitlePosition(viewModel.observableTitleList.indexOf(this)));

    public TopicTitleViewModel(TopicViewModel viewModel, DictData.Type type) {
        super(viewModel);
        title.set(type.getName());
    }
}
