/*
 * Abstract holder for the language dialog's RecyclerView, back image, title text and view model.
 * The generated subclass passes the views in through the constructor and implements the binding
 * itself.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialogViewModel;

public abstract class TranslateLanguageDialogBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read by its executeBindings.
     */
    public TranslateLanguageDialogViewModel mViewModel;
  public final RecyclerView recyclerView;

  public final ImageView backImage;

  public final TextView titleText;

  public TranslateLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView backImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.titleText = titleText;
  }
}
