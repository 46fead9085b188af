/*
 * Gives the share screen's code final references to its views. There are five rows, each with a
 * container clRowN, an icon ivRowN and the text views tvRowNTitle and tvRowNSummary. There are
 * also several standalone text buttons with description labels and the included toolbar binding.
 * The public mViewModel field holds the ShareViewModel and is left unset by the constructor. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * stores each argument in the field of the same name.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.share.ShareViewModel;

public abstract class ActivityShareBinding extends ViewDataBinding {
  public final ConstraintLayout clRow1;

  public final ConstraintLayout clRow2;

  public final ConstraintLayout clRow3;

  public final ConstraintLayout clRow4;

  public final ConstraintLayout clRow5;

  public final ToolbarLayoutBinding toolbar;

  public final ImageView ivRow2;

  public final ImageView ivRow1;

  public final ImageView ivRow5;

  public final ImageView ivRow4;

  public final ImageView ivRow3;

  /**
   * These button views are TextViews, not Button widgets, so any click handling is attached to
   * plain text views.
   */
  public final TextView btnWearable;

  public final TextView btnWearableDesc;

  public final TextView btnWhatsapp;

  public final TextView btnWhatsappDesc;

  public final TextView btnXmen;

  public final TextView tvRow5Title;

  public final TextView tvRow5Summary;

  public final TextView tvRow1Title;

  public final TextView tvRow1Summary;

  public final TextView tvRow2Title;

  public final TextView tvRow2Summary;

  public final TextView tvRow3Title;

  public final TextView tvRow3Summary;

  public final TextView tvRow4Title;

  public final TextView tvRow4Summary;

  public ShareViewModel mViewModel;

  /**
   * The parameters are not grouped by row. The image views come in the order 2, 1, 5, 4, 3, and
   * the text views start with row 5, so the first image argument lands in ivRow2 and the second in
   * ivRow1. A caller must match arguments by their position in this list, not by row number.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRow1, ConstraintLayout clRow2, ConstraintLayout clRow3,
      ConstraintLayout clRow4, ConstraintLayout clRow5, ToolbarLayoutBinding toolbar,
      ImageView ivRow2, ImageView ivRow1, ImageView ivRow5, ImageView ivRow4, ImageView ivRow3,
      TextView btnWearable, TextView btnWearableDesc, TextView btnWhatsapp,
      TextView btnWhatsappDesc, TextView btnXmen, TextView tvRow5Title, TextView tvRow5Summary,
      TextView tvRow1Title, TextView tvRow1Summary, TextView tvRow2Title, TextView tvRow2Summary,
      TextView tvRow3Title, TextView tvRow3Summary, TextView tvRow4Title, TextView tvRow4Summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow1 = clRow1;
    this.clRow2 = clRow2;
    this.clRow3 = clRow3;
    this.clRow4 = clRow4;
    this.clRow5 = clRow5;
    this.toolbar = toolbar;
    this.ivRow2 = ivRow2;
    this.ivRow1 = ivRow1;
    this.ivRow5 = ivRow5;
    this.ivRow4 = ivRow4;
    this.ivRow3 = ivRow3;
    this.btnWearable = btnWearable;
    this.btnWearableDesc = btnWearableDesc;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWhatsappDesc = btnWhatsappDesc;
    this.btnXmen = btnXmen;
    this.tvRow5Title = tvRow5Title;
    this.tvRow5Summary = tvRow5Summary;
    this.tvRow1Title = tvRow1Title;
    this.tvRow1Summary = tvRow1Summary;
    this.tvRow2Title = tvRow2Title;
    this.tvRow2Summary = tvRow2Summary;
    this.tvRow3Title = tvRow3Title;
    this.tvRow3Summary = tvRow3Summary;
    this.tvRow4Title = tvRow4Title;
    this.tvRow4Summary = tvRow4Summary;
  }
}
