/*
 * Keeps final references to the phase screen's views: two lists, several text views, a content
 * container and the included toolbar binding. It also has a public viewModel field for the
 * PhaseViewModel. Its only behaviour is the constructor, which passes the binding component, root
 * and observed-field count to ViewDataBinding and then stores each view argument in the field of
 * the same name.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel;

public abstract class ActivityPhaseBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ToolbarLayoutBinding toolbarLayout;

  public final RecyclerView speedRecyclerView;

  public final RecyclerView toneRecyclerView;

  public final TextView blurText;

  public final TextView toneLabel;

  public final TextView translateText;

  public final TextView speedText;

  public final TextView titleText;

  public final TextView readCopyText;

  /**
   * This field is named viewModel here, not mViewModel as in most sibling bindings, so code that
   * reads or sets it must use this name; the constructor leaves it null.
   */
  public PhaseViewModel viewModel;

  public ActivityPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ToolbarLayoutBinding toolbarLayout,
      RecyclerView speedRecyclerView, RecyclerView toneRecyclerView, TextView blurText,
      TextView toneLabel, TextView translateText, TextView speedText, TextView titleText,
      TextView readCopyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.speedRecyclerView = speedRecyclerView;
    this.toneRecyclerView = toneRecyclerView;
    this.blurText = blurText;
    this.toneLabel = toneLabel;
    this.translateText = translateText;
    this.speedText = speedText;
    this.titleText = titleText;
    this.readCopyText = readCopyText;
  }
}
