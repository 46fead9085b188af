/*
 * Holds final references to the report screen's form and a public mViewModel slot for the
 * ReportViewModel. The form is made of a description input inside its container, a Spinner named
 * classType, five numbered title labels, further labels and the included toolbar binding. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding and copies every remaining argument into its matching field. Nothing in this
 * class reads or changes the views afterwards.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  public final ConstraintLayout inputContainer;

  public final ConstraintLayout feedbackDescContainer;

  public final EditText feedbackDescInput;

  /**
   * On this screen the toolbar include is exposed as toolbar, not toolbarLayout as on some other
   * screens.
   */
  public final ToolbarLayoutBinding toolbar;

  public final Spinner classType;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final TextView title4;

  public final TextView title5;

  public final TextView recommendation;

  public final TextView type;

  /**
   * The constructor does not set this field, so it is null until assigned.
   */
  public ReportViewModel mViewModel;

  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inputContainer, ConstraintLayout feedbackDescContainer,
      EditText feedbackDescInput, ToolbarLayoutBinding toolbar, Spinner classType, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView title5, TextView recommendation,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
    this.feedbackDescContainer = feedbackDescContainer;
    this.feedbackDescInput = feedbackDescInput;
    this.toolbar = toolbar;
    this.classType = classType;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.recommendation = recommendation;
    this.type = type;
  }
}
