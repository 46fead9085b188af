/*
 * Declares the test result screen's binding. It holds final references to the back image, top bar,
 * MagicIndicator and content frame, plus a public mViewModel field and an abstract setViewModel
 * that ActivityTestResultBindingImpl implements.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import mn.ai.talkspeckltranslate.ui.activity.result.TestResultViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Test result screen: the top bar with back, the tab indicator and the page container.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  public final ImageView backView;

  public final LinearLayout topBar;

  public final MagicIndicator magicIndicator;

  public final FrameLayout layoutContent;

  public TestResultViewModel mViewModel;

  public ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      LinearLayout topBar,
      MagicIndicator magicIndicator,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.topBar = topBar;
    this.magicIndicator = magicIndicator;
    this.layoutContent = layoutContent;
  }

  /**
   * Declared here so callers holding the base type can set the model. In
   * ActivityTestResultBindingImpl this method also marks the binding dirty and requests a rebind,
   * whereas writing mViewModel directly does neither.
   */
  public abstract void setViewModel(TestResultViewModel viewModel);
}
