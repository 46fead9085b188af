/*
 * Declares the typed view fields and the view-model slot that InviteCodeBindDialogBindingImpl
 * fills: the constructor stores the close image, the code input and the confirm button, and
 * setViewModel is left to the subclass to assign mViewModel and schedule a rebind.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import mn.ai.talkspeckltranslate.ui.dialog.invite_code.InviteCodeBindViewModel;

/**
 * Invite-code dialog: the code input, confirm and close.
 */
public abstract class InviteCodeBindDialogBinding extends ViewDataBinding {
  public final ImageView closeView;

  public final EditText inviteCodeInput;

  public final Button confirmButton;

  /**
   * Read by the subclass during each pass; null until setViewModel runs.
   */
  public InviteCodeBindViewModel mViewModel;

  public InviteCodeBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      EditText inviteCodeInput,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.inviteCodeInput = inviteCodeInput;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(InviteCodeBindViewModel viewModel);
}
