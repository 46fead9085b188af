/*
 * Declares the spoken-topic item binding's views (an icon image and two texts) and the
 * SpokenTopicListItem they render; the constructor sets the views once.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import spoken.SpokenTopicListItem;

public abstract class ItemSpokenBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * Set by ItemSpokenBindingImpl.setViewModel; executeBindings reads it on each pass and leaves
   * both texts null when it is null.
   */
  public SpokenTopicListItem mViewModel;

  public ItemSpokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }
}
