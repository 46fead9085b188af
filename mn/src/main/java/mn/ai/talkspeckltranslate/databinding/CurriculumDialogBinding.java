/*
 * Declares the curriculum dialog binding's root layout, image view and text view, plus an
 * mViewModel slot for a subclass to bind. The constructor stores the views it is handed and
 * forwards the observable-slot count to ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.dialog.curriculum.CurriculumViewModel;

public abstract class CurriculumDialogBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final TextView textView;

  public CurriculumViewModel mViewModel;

  public CurriculumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
