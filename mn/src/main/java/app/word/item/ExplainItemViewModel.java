/*
 * List item view model for one explanation entry under LookWordViewModel. It holds the text shown
 * plus an icon and a color, which are read from app resources when each item is built, and it
 * reports clicks to the parent by index.
 */
package app.word.item;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.word.LookWordViewModel;

public class ExplainItemViewModel extends MultiItemViewModel<LookWordViewModel> {
    public ObservableField<String> textField = new ObservableField<>();
    public ObservableField<Drawable> iconDrawable = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.d));
    public ObservableField<Integer> colorValue = new ObservableField<>(Utils.getApp().getColor(R.color.j));
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Looks up this item's position in the parent's observableExplainList; if the item is
            // not there, indexOf gives -1 and that value is passed on as is.
            int pos = viewModel.observableExplainList.indexOf(ExplainItemViewModel.this);
            viewModel.setExplainPosition(pos);
        }
    });
    public String explainText;

    public ExplainItemViewModel(@NonNull LookWordViewModel viewModel, String explainText) {
        super(viewModel);

        // A null text skips the setter, leaving both explainText and textField null.
        if (explainText != null) {
            setExplainText(explainText);
        }
    }

    public final void setExplainText(String explainText) {
        this.explainText = explainText;

        textField.set(this.explainText);
    }
}
