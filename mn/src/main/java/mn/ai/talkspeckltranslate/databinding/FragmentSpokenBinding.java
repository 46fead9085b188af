/*
 * Base type for the spoken-topic fragment binding, holding the RecyclerView handed in by a
 * subclass constructor and the SpokenItemViewModel that FragmentSpokenBindingImpl sets and binds.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.spoken.fragment.SpokenItemViewModel;

public abstract class FragmentSpokenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SpokenItemViewModel mViewModel;

  public FragmentSpokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
