/*
 * Base type for the logout dialog binding: it holds the cancel button, confirm button and message
 * text view handed in by a subclass constructor, plus the LogoutViewModel field that
 * DialogLogoutBindingImpl sets and reads.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.dialog.logout.LogoutViewModel;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  public LogoutViewModel mViewModel;

  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }
}
