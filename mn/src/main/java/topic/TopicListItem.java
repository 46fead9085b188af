/*
 * A row model for one scene in a topic list. A tap sends the row's current scene to the owning
 * TopicItemViewModel's setPosition.
 */
package topic;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.ui.activity.topic.fragment.TopicItemViewModel;

import command.Action;
import command.BindingCommand;

/**
 * One topic row; a tap hands its scene to the page's view model.
 */
public class TopicListItem extends MultiItemViewModel<TopicItemViewModel> {

    public ObservableField<SceneList.ListBean> bean = new ObservableField<>();

    /**
     * The command reads bean when tapped, not when built, so replacing the scene later is picked
     * up.
     */
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.setPosition(bean.get());
        }
    });

    public TopicListItem(TopicItemViewModel viewModel, SceneList.ListBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }
}
