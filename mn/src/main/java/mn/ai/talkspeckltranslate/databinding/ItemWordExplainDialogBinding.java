/*
 * Holds an ExplainItem in mViewModel for a row binding; the subclass implements setViewModel to
 * store it and refresh the row's text.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import explain.ExplainItem;

/**
 * One explanation row of the word dialog.
 */
public abstract class ItemWordExplainDialogBinding extends ViewDataBinding {

  public ExplainItem mViewModel;

  public ItemWordExplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ExplainItem viewModel);
}
