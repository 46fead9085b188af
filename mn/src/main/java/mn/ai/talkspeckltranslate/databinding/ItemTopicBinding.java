/*
 * Declares the topic row binding's two TextViews and its TopicListItem variable;
 * ItemTopicBindingImpl fills titleEnView from the bean's titleEn and titleView from its title.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import topic.TopicListItem;

public abstract class ItemTopicBinding extends ViewDataBinding {
  public final TextView titleEnView;

  public final TextView titleView;

  /**
   * Set by the subclass's setViewModel and read, possibly null, on each executeBindings pass.
   */
  public TopicListItem mViewModel;

  public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleEnView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEnView = titleEnView;
    this.titleView = titleView;
  }
}
