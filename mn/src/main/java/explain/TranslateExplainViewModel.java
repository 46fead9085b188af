package explain;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel;

/**
 * Row view model for one explanation of a translation. Clicking it reports its current index in
 * the parent's observableExplainList.
 */
public class TranslateExplainViewModel extends MultiItemViewModel<TranslateViewModel> {
    public ObservableField<String> explain = new ObservableField<>();
    public BindingCommand onClickCommand = new BindingCommand(() ->
            viewModel.setExplainPosition(viewModel.observableExplainList.indexOf(TranslateExplainViewModel.this)));

    public TranslateExplainViewModel(@NonNull TranslateViewModel viewModel, String explain) {
        super(viewModel);
        this.explain.set(explain);
    }
}
