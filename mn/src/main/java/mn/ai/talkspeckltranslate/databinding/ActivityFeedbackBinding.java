/*
 * Holds typed references to a feedback form's views: two sections, each with a title and labels,
 * two EditText inputs and an included toolbar binding. The constructor stores the passed views in
 * final fields after the base ViewDataBinding is set up, and mViewModel is left for other code to
 * assign.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final ConstraintLayout upperLayout;

  public final ConstraintLayout lowerLayout;

  /**
   * The field holds the live EditText, so reading it gives the user's current text; nothing in
   * this class copies that text into mViewModel.
   */
  public final EditText feedbackDescInput;

  public final EditText touchWayInput;

  /**
   * Named toolbarLayout here, while the other screens use toolbarBinding for the same included
   * type, so code shared across screens cannot rely on one field name.
   */
  public final ToolbarLayoutBinding toolbarLayout;

  public final TextView upperTitle;

  public final TextView upperLabel;

  public final TextView lowerTitle;

  public final TextView lowerLabel;

  public final TextView lowerHint;

  public final TextView lowerTip;

  /**
   * Not set by the constructor; it stays null until assigned.
   */
  public FeedbackViewModel mViewModel;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout upperLayout, ConstraintLayout lowerLayout, EditText feedbackDescInput,
      EditText touchWayInput, ToolbarLayoutBinding toolbarLayout, TextView upperTitle,
      TextView upperLabel, TextView lowerTitle, TextView lowerLabel, TextView lowerHint,
      TextView lowerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upperLayout = upperLayout;
    this.lowerLayout = lowerLayout;
    this.feedbackDescInput = feedbackDescInput;
    this.touchWayInput = touchWayInput;
    this.toolbarLayout = toolbarLayout;
    this.upperTitle = upperTitle;
    this.upperLabel = upperLabel;
    this.lowerTitle = lowerTitle;
    this.lowerLabel = lowerLabel;
    this.lowerHint = lowerHint;
    this.lowerTip = lowerTip;
  }
}
