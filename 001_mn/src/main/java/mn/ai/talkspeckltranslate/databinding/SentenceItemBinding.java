package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import item.SentenceItemViewModel;

/**
 * One sentence row of the sentence screen. Its view model offers no observable field yet, so only the variable is held.
 */
public abstract class SentenceItemBinding extends ViewDataBinding {

  public SentenceItemViewModel mViewModel;

  public SentenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SentenceItemViewModel viewModel);
}
