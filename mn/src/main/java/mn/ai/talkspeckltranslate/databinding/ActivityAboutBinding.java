/*
 * Holds typed references to the views of an about screen so that screen code can reach them
 * without looking them up by id. The constructor receives each view already resolved, hands the
 * binding component, root and observed-field count to ViewDataBinding, and stores the views in
 * final fields that stay fixed for the binding's life. Only viewModel is mutable. No setter or
 * binding pass is declared here, so a concrete subclass must supply executeBindings and the other
 * abstract ViewDataBinding methods.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ConstraintLayout complaintLayout;

  public final ConstraintLayout privacyLayout;

  public final ConstraintLayout versionLayout;

  public final ConstraintLayout writeOffLayout;

  public final ImageView aboutSixthImage;

  /**
   * A nested binding for an included toolbar layout, so the toolbar's own views are reached
   * through this object rather than directly on this class.
   */
  public final ToolbarLayoutBinding toolbarBinding;

  public final ImageView aboutFifthImage;

  public final ImageView mainImage;

  public final ImageView aboutFirstImage;

  public final ImageView updateVersionView;

  public final ImageView aboutThirdImage;

  public final ImageView aboutSeventhImage;

  public final ImageView aboutSecondImage;

  public final TextView aboutSecondText;

  public final TextView aboutFirstText;

  public final TextView versionNameText;

  public final ImageView aboutFourthImage;

  public final ImageView aboutEighthImage;

  /**
   * Not final and not set by the constructor, so it stays null until some code assigns it; any
   * binding logic that reads it must allow for null.
   */
  public AboutViewModel viewModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout complaintLayout, ConstraintLayout privacyLayout,
      ConstraintLayout versionLayout, ConstraintLayout writeOffLayout, ImageView aboutSixthImage,
      ToolbarLayoutBinding toolbarBinding, ImageView aboutFifthImage, ImageView mainImage,
      ImageView aboutFirstImage, ImageView updateVersionView, ImageView aboutThirdImage,
      ImageView aboutSeventhImage, ImageView aboutSecondImage, TextView aboutSecondText,
      TextView aboutFirstText, TextView versionNameText, ImageView aboutFourthImage,
      ImageView aboutEighthImage) {
    // Java requires the super call first; _localFieldCount sizes the base class's per-field
    // listener slots, one for each observable field the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintLayout = complaintLayout;
    this.privacyLayout = privacyLayout;
    this.versionLayout = versionLayout;
    this.writeOffLayout = writeOffLayout;
    this.aboutSixthImage = aboutSixthImage;
    this.toolbarBinding = toolbarBinding;
    this.aboutFifthImage = aboutFifthImage;
    this.mainImage = mainImage;
    this.aboutFirstImage = aboutFirstImage;
    this.updateVersionView = updateVersionView;
    this.aboutThirdImage = aboutThirdImage;
    this.aboutSeventhImage = aboutSeventhImage;
    this.aboutSecondImage = aboutSecondImage;
    this.aboutSecondText = aboutSecondText;
    this.aboutFirstText = aboutFirstText;
    this.versionNameText = versionNameText;
    this.aboutFourthImage = aboutFourthImage;
    this.aboutEighthImage = aboutEighthImage;
  }
}
