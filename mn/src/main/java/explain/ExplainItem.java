package explain;

import androidx.annotation.NonNull;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordViewModel;

/**
 * Row view model for one translation shown in the word dialog.
 */
public class ExplainItem extends MultiItemViewModel<WordViewModel> {
    public String text;

    public ExplainItem(@NonNull WordViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}
