/*
 * Base type for the topic fragment binding, holding the RecyclerView handed in by a subclass
 * constructor and the TopicItemViewModel that FragmentTopicBindingImpl sets and binds.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.topic.fragment.TopicItemViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public TopicItemViewModel mViewModel;

  public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
