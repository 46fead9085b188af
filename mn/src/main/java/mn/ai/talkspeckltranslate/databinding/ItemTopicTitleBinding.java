/*
 * Abstract binding base with no view references, holding only a public TopicTitleViewModel field
 * named viewModel.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import topictitle.TopicTitleViewModel;

public abstract class ItemTopicTitleBinding extends ViewDataBinding {
  public TopicTitleViewModel viewModel;

  public ItemTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
