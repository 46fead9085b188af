/*
 * Holds final references to the VIP screen's views and a public mViewModel for the VipViewModel.
 * The views are a MaterialButton named createOrderButton, the app logo, several labels, text links
 * such as privacyButton and registerButton, a list of items and the included toolbar binding. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores the rest unchanged.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mn.ai.talkspeckltranslate.ui.activity.vip.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {
  public final MaterialButton createOrderButton;

  public final ToolbarLayoutBinding toolbar;

  public final ImageView appLogo;

  public final TextView vipSelectLabel;

  public final TextView mobileText;

  public final TextView vipHintText;

  /**
   * privacyButton and registerButton are TextViews, so any click handling is attached to plain
   * text views, not buttons.
   */
  public final TextView privacyButton;

  public final TextView mobileLabel;

  public final TextView registerButton;

  public final TextView vipSeeDetailText;

  public final RecyclerView itemRecyclerView;

  /**
   * The constructor leaves this field null.
   */
  public VipViewModel mViewModel;

  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createOrderButton, ToolbarLayoutBinding toolbar, ImageView appLogo,
      TextView vipSelectLabel, TextView mobileText, TextView vipHintText, TextView privacyButton,
      TextView mobileLabel, TextView registerButton, TextView vipSeeDetailText,
      RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrderButton = createOrderButton;
    this.toolbar = toolbar;
    this.appLogo = appLogo;
    this.vipSelectLabel = vipSelectLabel;
    this.mobileText = mobileText;
    this.vipHintText = vipHintText;
    this.privacyButton = privacyButton;
    this.mobileLabel = mobileLabel;
    this.registerButton = registerButton;
    this.vipSeeDetailText = vipSeeDetailText;
    this.itemRecyclerView = itemRecyclerView;
  }
}
