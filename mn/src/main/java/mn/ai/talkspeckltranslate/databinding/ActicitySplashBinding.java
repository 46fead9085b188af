/*
 * Declares the splash screen's binding base type: it holds the one image view found in the
 * inflated layout and a view-model slot that the subclass fills in.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.splash.SplashViewModel;

public abstract class ActicitySplashBinding extends ViewDataBinding {
  public final ImageView imageView;

  public SplashViewModel mViewModel;

  public ActicitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
