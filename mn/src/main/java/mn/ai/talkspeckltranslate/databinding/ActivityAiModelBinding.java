/*
 * Declares the AI-model screen's binding base type. The constructor stores the root layout, the
 * included toolbar binding and four text views taken from the inflated layout, and the subclass
 * fills mViewModel. Every view field is final, so these references are fixed once the binding is
 * built.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.model.AiModelViewModel;

public abstract class ActivityAiModelBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ToolbarLayoutBinding toolbarBinding;

  public final TextView modelArithmeticText;

  public final TextView modelNameText;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Set through setViewModel in the implementation and null until then.
   */
  public AiModelViewModel mViewModel;

  public ActivityAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ToolbarLayoutBinding toolbarBinding, TextView modelArithmeticText,
      TextView modelNameText, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.modelArithmeticText = modelArithmeticText;
    this.modelNameText = modelNameText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
