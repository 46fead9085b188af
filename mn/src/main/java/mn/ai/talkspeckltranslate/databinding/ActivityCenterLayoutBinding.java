/*
 * Holds typed references to the views of a center screen, including two card containers from the
 * cardviews library, an included toolbar binding and several single-letter image and text fields.
 * The constructor stores each passed view in a final field after the base ViewDataBinding has been
 * initialised. viewModel is the only member left for other code to set.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.LinearCard;

import mn.ai.talkspeckltranslate.ui.activity.center.CenterViewModel;

public abstract class ActivityCenterLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintCard rather than a plain ConstraintLayout like the neighbouring rows, so
   * code that handles these rows together cannot assume one container type.
   */
  public final ConstraintCard aiModelLayout;

  public final ConstraintLayout inviteLayout;

  public final ConstraintLayout inviteCodeLayout;

  public final ConstraintLayout setPhaseLayout;

  public final LinearCard i;

  public final ConstraintLayout shareLayout;

  public final ConstraintLayout vipLayout;

  public final ToolbarLayoutBinding toolbarBinding;

  public final ImageView y;

  public final ImageView B;

  public final ImageView C;

  public final ImageView D;

  public final ImageView t;

  public final ImageView G;

  public final ImageView H;

  public final ImageView w;

  public final ImageView X;

  public final TextView c0;

  public final TextView mobile;

  public final TextView learnPhase;

  public final ImageView c1;

  /**
   * Not assigned by the constructor and not final; it is null until set, so readers must handle
   * null.
   */
  public CenterViewModel viewModel;

  public ActivityCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCard aiModelLayout, ConstraintLayout inviteLayout,
      ConstraintLayout inviteCodeLayout, ConstraintLayout setPhaseLayout, LinearCard i,
      ConstraintLayout shareLayout, ConstraintLayout vipLayout, ToolbarLayoutBinding toolbarBinding,
      ImageView y, ImageView B, ImageView C, ImageView D, ImageView t, ImageView G, ImageView H,
      ImageView w, ImageView X, TextView c0, TextView mobile, TextView learnPhase, ImageView c1) {
    // Values are assigned strictly by parameter position. Because eleven of the parameters are
    // ImageView, swapping two of them at the call site still compiles but wires the wrong views,
    // so the caller's argument order must match this list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiModelLayout = aiModelLayout;
    this.inviteLayout = inviteLayout;
    this.inviteCodeLayout = inviteCodeLayout;
    this.setPhaseLayout = setPhaseLayout;
    this.i = i;
    this.shareLayout = shareLayout;
    this.vipLayout = vipLayout;
    this.toolbarBinding = toolbarBinding;
    this.y = y;
    this.B = B;
    this.C = C;
    this.D = D;
    this.t = t;
    this.G = G;
    this.H = H;
    this.w = w;
    this.X = X;
    this.c0 = c0;
    this.mobile = mobile;
    this.learnPhase = learnPhase;
    this.c1 = c1;
  }
}
