package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.detail.AbstractItemViewModel;

/**
 * One explanation row of the word detail screen. Its view model offers no observable field yet, so only the variable is held.
 */
public abstract class ItemWordExplainDetailBinding extends ViewDataBinding {

  public AbstractItemViewModel mViewModel;

  public ItemWordExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AbstractItemViewModel viewModel);
}
