/*
 * Holds direct references to the word lookup screen's views and a public mViewModel slot for the
 * LookWordViewModel. The constructor first hands the binding component, root view and count of
 * observed fields to ViewDataBinding. It then stores each remaining argument in the field of the
 * same name. Every view field is final, so the set of views is fixed once the binding exists,
 * while mViewModel stays mutable.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.word.LookWordViewModel;

public abstract class ActivityLookWordBinding extends ViewDataBinding {
  public final RecyclerView explainRecyclerView;

  public final ConstraintLayout constraintLayout25;

  public final ConstraintLayout ukVoiceLayout;

  public final ConstraintLayout usVoiceLayout;

  /**
   * This is the binding of an included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  public final ToolbarLayoutBinding toolbarLayout;

  public final ImageView ukVoiceImage;

  public final TextView ukLabel;

  public final TextView ukPhoneticText;

  public final TextView usLabel;

  public final TextView usPhoneticText;

  public final RecyclerView wordRecyclerView;

  /**
   * The constructor never assigns this field, so it is null until some caller sets it.
   */
  public LookWordViewModel mViewModel;

  public ActivityLookWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView explainRecyclerView, ConstraintLayout constraintLayout25,
      ConstraintLayout ukVoiceLayout, ConstraintLayout usVoiceLayout,
      ToolbarLayoutBinding toolbarLayout, ImageView ukVoiceImage, TextView ukLabel,
      TextView ukPhoneticText, TextView usLabel, TextView usPhoneticText,
      RecyclerView wordRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainRecyclerView = explainRecyclerView;
    this.constraintLayout25 = constraintLayout25;
    this.ukVoiceLayout = ukVoiceLayout;
    this.usVoiceLayout = usVoiceLayout;
    this.toolbarLayout = toolbarLayout;
    this.ukVoiceImage = ukVoiceImage;
    this.ukLabel = ukLabel;
    this.ukPhoneticText = ukPhoneticText;
    this.usLabel = usLabel;
    this.usPhoneticText = usPhoneticText;
    this.wordRecyclerView = wordRecyclerView;
  }
}
