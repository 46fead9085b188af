/*
 * Declares the login screen's typed view fields and the model slot, and leaves the binding
 * behaviour to a subclass. The constructor only stores the views passed to it. setViewModel is
 * abstract, so the concrete binding decides how a new model triggers a refresh.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginViewModel;

/**
 * Login screen: phone and code inputs, the code button, the agreement box and the two login buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final EditText mobileInput;

  public final EditText codeInput;

  public final Button codeButton;

  public final Button loginButton;

  public final Button wechatButton;

  public final CheckBox agreeCheck;

  public final TextView h;

  /**
   * Written by the subclass's setViewModel; it is read during the binding pass and by the two-way
   * listeners.
   */
  public LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mobileInput,
      EditText codeInput,
      Button codeButton,
      Button loginButton,
      Button wechatButton,
      CheckBox agreeCheck,
      TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileInput = mobileInput;
    this.codeInput = codeInput;
    this.codeButton = codeButton;
    this.loginButton = loginButton;
    this.wechatButton = wechatButton;
    this.agreeCheck = agreeCheck;
    this.h = h;
  }

  /**
   * The subclass in this document stores the model, sets dirty bit 0x80 so every field is reread
   * on the next pass, and then requests a rebind.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
