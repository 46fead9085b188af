/*
 * Declares the scene item binding's fixed views (a cover image plus title and description texts)
 * and its SceneItemViewModel variable. The constructor sets the views once.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.scene.SceneItemViewModel;

public abstract class ItemSceneBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * Written by ItemSceneBindingImpl.setViewModel and read on each executeBindings pass; null is
   * tolerated there.
   */
  public SceneItemViewModel mViewModel;

  public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }
}
