/*
 * Abstract binding type for the web screen that holds the included toolbar binding and the
 * WebViewModel reference, which its subclass sets and reads when binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.web.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public WebViewModel mViewModel;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
