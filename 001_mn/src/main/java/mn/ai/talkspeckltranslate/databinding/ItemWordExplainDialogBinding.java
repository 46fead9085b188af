package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import explain.ExplainItem;

/**
 * One explanation row of the word dialog. Its view model offers no observable field yet, so only the variable is held.
 */
public abstract class ItemWordExplainDialogBinding extends ViewDataBinding {

  public ExplainItem mViewModel;

  public ItemWordExplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ExplainItem viewModel);
}
