/*
 * Abstract binding base with no view references, only the SpokenTitleViewModel variable that
 * ItemSpokenTitleBindingImpl sets and reads.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import spokentitle.SpokenTitleViewModel;

public abstract class ItemSpokenTitleBinding extends ViewDataBinding {
  public SpokenTitleViewModel mViewModel;

  public ItemSpokenTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
