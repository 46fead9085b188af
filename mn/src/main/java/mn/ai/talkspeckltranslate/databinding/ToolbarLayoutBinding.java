package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final Toolbar toolbar;

  /** The same Toolbar, under the name the web screen reads. */
  public final Toolbar titleBar;

  public ToolbarViewModel viewModel;

  public View view;

  /**
   * toolbar is the layout's root; the parent layout that includes it binds its view model.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.toolbar = toolbar;
    this.titleBar = toolbar;
  }

  public abstract void setViewModel(ToolbarViewModel viewModel);
}
