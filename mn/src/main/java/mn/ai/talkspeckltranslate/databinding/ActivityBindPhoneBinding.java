/*
 * Declares the abstract binding for the bind-phone screen. A concrete binding hands the inflated
 * views and the included toolbar's binding to the constructor. The constructor passes the
 * component, root and field count on to ViewDataBinding and then stores each view. Assigning
 * viewModel directly only stores the reference, since nothing here reacts to it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel;

/**
 * Holds the views of the bind-phone layout; toolbarBinding is the included toolbar's own binding.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  public final Button button;

  public final MaterialButton materialButton;

  public final ConstraintLayout rootLayout;

  public final EditText phoneEditText;

  public final ToolbarLayoutBinding toolbarBinding;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public BindPhoneViewModel viewModel;

  /**
   * Every view field is set once here and is final; viewModel stays mutable and starts as null.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MaterialButton materialButton, ConstraintLayout rootLayout,
      EditText phoneEditText, ToolbarLayoutBinding toolbarBinding, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    // The parent must be set up before the fields are assigned. _localFieldCount tells it how many
    // observable slots to track; the about screen, for example, passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.materialButton = materialButton;
    this.rootLayout = rootLayout;
    this.phoneEditText = phoneEditText;
    this.toolbarBinding = toolbarBinding;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
