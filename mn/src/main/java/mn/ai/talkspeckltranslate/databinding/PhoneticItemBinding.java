/*
 * Declares the views of one phonetic-symbol row and the view model they show, for a subclass that
 * fills them from a PhoneticConsonantViewModel. The constructor only stores the ten views it is
 * given; all wiring and rebinding happen in the subclass.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import app.phonetic.PhoneticConsonantViewModel;

/**
 * One phonetic symbol: a tap on the header opens its panel with the example, playback and recording.
 */
public abstract class PhoneticItemBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final TextView symbolView;

  public final ImageView iconView;

  public final LinearLayout detailLayout;

  public final TextView phoneticView;

  public final ImageView playView;

  public final ImageView recordView;

  public final TextView recordTextView;

  public final TextView listenView;

  public final FlexboxLayout tagsLayout;

  /**
   * Assigned by the subclass's setViewModel and read on each rebind.
   */
  public PhoneticConsonantViewModel mViewModel;

  public PhoneticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout,
      TextView symbolView,
      ImageView iconView,
      LinearLayout detailLayout,
      TextView phoneticView,
      ImageView playView,
      ImageView recordView,
      TextView recordTextView,
      TextView listenView,
      FlexboxLayout tagsLayout) {
    // _localFieldCount sizes the observable slots the subclass registers; PhoneticItemBindingImpl
    // passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.symbolView = symbolView;
    this.iconView = iconView;
    this.detailLayout = detailLayout;
    this.phoneticView = phoneticView;
    this.playView = playView;
    this.recordView = recordView;
    this.recordTextView = recordTextView;
    this.listenView = listenView;
    this.tagsLayout = tagsLayout;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind of every bound
   * view.
   */
  public abstract void setViewModel(PhoneticConsonantViewModel viewModel);
}
