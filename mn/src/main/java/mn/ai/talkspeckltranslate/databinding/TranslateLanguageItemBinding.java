/*
 * Abstract holder for a language list row: one text view plus the LanguageItemViewModel that the
 * generated subclass sets and binds.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import item.LanguageItemViewModel;

public abstract class TranslateLanguageItemBinding extends ViewDataBinding {
    public LanguageItemViewModel mViewModel;
  public final TextView textView;

  public TranslateLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
