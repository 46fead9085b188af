/*
 * Declares the four views of the picture-code dialog and its view model for
 * PictureVerificationCodeDialogBindingImpl, which wires them. The constructor only stores the
 * views it is handed.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;

/**
 * Picture-code dialog: the code picture (tap to refresh), the code input, confirm and close.
 */
public abstract class PictureVerificationCodeDialogBinding extends ViewDataBinding {
  public final ImageView closeView;

  public final ImageView codeImage;

  public final EditText codeInput;

  public final Button confirmButton;

  /**
   * Kept here so the subclass's setViewModel and its two-way listener both read the same instance.
   */
  public PictureVerificationCodeDialogViewModel mViewModel;

  public PictureVerificationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      ImageView codeImage,
      EditText codeInput,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.codeImage = codeImage;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(PictureVerificationCodeDialogViewModel viewModel);
}
