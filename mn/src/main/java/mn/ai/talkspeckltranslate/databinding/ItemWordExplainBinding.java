package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.word.item.ExplainItemViewModel;

/**
 * One explanation row of the look-up screen. Text, colour and background follow the selection; a tap selects it.
 */
public abstract class ItemWordExplainBinding extends ViewDataBinding {

  public ExplainItemViewModel mViewModel;

  public ItemWordExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ExplainItemViewModel viewModel);
}
