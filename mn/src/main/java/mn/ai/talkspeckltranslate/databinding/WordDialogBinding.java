/*
 * An abstract binding that keeps fixed references to a RecyclerView, three ImageViews and a word
 * TextView. A subclass hands these in once through the constructor. The class also holds the
 * WordViewModel that the subclass binds.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.dialog.word.WordViewModel;

public abstract class WordDialogBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  public final ImageView closeImage;

  public final ImageView collectImage;

  public final ImageView voiceImage;

  public final TextView word;

  /**
   * This field is not final and is not set here, so it stays null until a subclass assigns it.
   */
  public WordViewModel mViewModel;

  public WordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, ImageView closeImage, ImageView collectImage, ImageView voiceImage,
      TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.closeImage = closeImage;
    this.collectImage = collectImage;
    this.voiceImage = voiceImage;
    this.word = word;
  }
}
