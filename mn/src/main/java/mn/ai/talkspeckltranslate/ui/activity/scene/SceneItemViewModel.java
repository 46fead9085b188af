/*
 * One scene row's bindable state for the list. Clicking the row looks up the row's index in the
 * owning SceneViewModel's observableList and hands that index and the scene data to setPosition.
 */
package mn.ai.talkspeckltranslate.ui.activity.scene;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.R;

import command.Action;
import command.BindingCommand;

public class SceneItemViewModel extends MultiItemViewModel {

    public ObservableField title = new ObservableField<>();

    public ObservableField description = new ObservableField<>();

    public ObservableField imageUrl = new ObservableField<>();

    public ObservableField bean = new ObservableField<>();

    public ObservableField count = new ObservableField<>(10);

    public ObservableField<Integer> placeholder = new ObservableField<>(R.drawable.layout_icon);

    public SceneList.ListBean sceneData;

    public SceneItemViewModel(SceneViewModel viewModel, SceneList.ListBean bean) {
        super(viewModel);
        setBean(bean);
    }
    /**
     * Keeps the bound field and the plain sceneData field pointing at the same bean.
     */
    public final void setBean(SceneList.ListBean bean){
        this.bean.set(bean);
        this.sceneData = bean;
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // indexOf compares with equals, so the position depends on this row being in
            // observableList.
            int position = ((SceneViewModel)viewModel).observableList.indexOf(SceneItemViewModel.this);
            ((SceneViewModel)viewModel).setPosition(position, sceneData);
        }
    });
}
