package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.word.item.WordItemViewModel;

/**
 * One word chip of the look-up screen. Text, colour and background follow the selection; a tap selects it.
 */
public abstract class ItemWordLookBinding extends ViewDataBinding {

  public WordItemViewModel mViewModel;

  public ItemWordLookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(WordItemViewModel viewModel);
}
