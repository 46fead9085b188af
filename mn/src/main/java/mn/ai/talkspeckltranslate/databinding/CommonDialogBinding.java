/*
 * Declares the common dialog binding's view references (two buttons, content text and title text)
 * and a view-model slot for the concrete binding to read. The constructor only stores the views it
 * is handed.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import mn.ai.talkspeckltranslate.ui.dialog.common.CommonViewModel;

public abstract class CommonDialogBinding extends ViewDataBinding {
  public final SuperButton leftButton;

  public final SuperButton rightButton;

  public final TextView contentText;

  public final TextView titleText;

  public CommonViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * CommonDialogBindingImpl passes 4.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton leftButton, SuperButton rightButton, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
