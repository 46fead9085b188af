/*
 * Holds final references to the privacy dialog's views, a title, yes and no text views and five
 * members under short names. It also has a public mViewModel for the
 * RegisterPrivacyDialogViewModel. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each argument unchanged.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
  public final View M;

  public final View O;

  public final NestedScrollView W;

  public final TextView noText;

  public final TextView L0;

  public final TextView f;

  public final TextView titleText;

  public final TextView yesText;

  public RegisterPrivacyDialogViewModel mViewModel;

  /**
   * The argument order matches the field order: M, O and W come first, then noText, L0, f,
   * titleText and yesText.
   */
  public DialogPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View M, View O, NestedScrollView W, TextView noText, TextView L0, TextView f,
      TextView titleText, TextView yesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.M = M;
    this.O = O;
    this.W = W;
    this.noText = noText;
    this.L0 = L0;
    this.f = f;
    this.titleText = titleText;
    this.yesText = yesText;
  }
}
