package item;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialogViewModel;

/**
 * Row view model for one language of the picker; the current languages show in the selected
 * colour. Clicking it reports its current index in the parent's observableList.
 */
public class LanguageItemViewModel extends MultiItemViewModel<TranslateLanguageDialogViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> color = new ObservableField<>();
    /** The same field as color, under the name the dialog's view model writes. */
    public ObservableField<Integer> textColor = color;
    public ObservableField<Drawable> background = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(LanguageItemViewModel.this)));
    private final LanguagePerson person;

    public LanguageItemViewModel(@NonNull TranslateLanguageDialogViewModel viewModel, LanguagePerson person, boolean selected) {
        super(viewModel);
        this.person = person;
        text.set(person.getLanguageFrom());
        int colorId = selected ? R.color.language_item_selected : R.color.language_item_normal;
        color.set(Utils.getApp().getColor(colorId));
        background.set(Utils.getApp().getDrawable(colorId));
    }

    public LanguagePerson getPerson() {
        return person;
    }
}
