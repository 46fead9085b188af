/*
 * Holds a SpeedItemViewModel in mViewModel and passes the root view and observable-field count
 * straight to ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpeedItemViewModel;

public abstract class ItemPhaseSpeedBinding extends ViewDataBinding {
  public SpeedItemViewModel mViewModel;

  public ItemPhaseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
