/*
 * A row model for one scene in a spoken-practice list. A tap hands the row's current scene to the
 * owning SpokenItemViewModel through setPosition.
 */
package spoken;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.ui.activity.spoken.fragment.SpokenItemViewModel;

import command.Action;
import command.BindingCommand;

/**
 * One spoken-practice row; a tap hands its scene to the page's view model.
 */
public class SpokenTopicListItem extends MultiItemViewModel<SpokenItemViewModel> {

    public ObservableField<SceneList.ListBean> bean = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The scene is read at tap time, so a later set on bean changes what a tap sends.
            viewModel.setPosition(bean.get());
        }
    });

    public SpokenTopicListItem(SpokenItemViewModel viewModel, SceneList.ListBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }
}
