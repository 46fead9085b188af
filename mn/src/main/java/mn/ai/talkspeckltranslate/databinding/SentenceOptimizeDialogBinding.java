/*
 * Holds the views of the sentence-optimize sheet together with its view model: content text, voice
 * images, score and grammar texts, and the loading and progress views. A subclass constructor
 * hands in the found views and its observable count. The subclass supplies setViewModel and the
 * pass that copies values onto the views.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.king.view.circleprogressview.CircleProgressView;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.ui.dialog.optimize.SentenceOptimizeViewModel;

/**
 * Sentence-optimize sheet: the sentence with word lookup, the two voices, the scores and the grammar note.
 */
public abstract class SentenceOptimizeDialogBinding extends ViewDataBinding {
  public final ImageView closeView;

  public final GetWordTextView contentTextView;

  public final ProgressBar loadingView;

  public final LinearLayout myVoiceLayout;

  public final ImageView myVoiceImage;

  public final ImageView aiVoiceImage;

  public final TextView fluencyText;

  public final TextView accuracyText;

  public final TextView integrityText;

  public final TextView grammarText;

  /**
   * Found by id rather than by a binding tag, so no binding pass sets a value on it.
   */
  public final CircleProgressView progressView;

  public final CircleProgressView secondProgressView;

  /**
   * Written by setViewModel and read at the start of each binding pass.
   */
  public SentenceOptimizeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass can register; the
   * subclass passes 13.
   */
  public SentenceOptimizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      GetWordTextView contentTextView,
      ProgressBar loadingView,
      LinearLayout myVoiceLayout,
      ImageView myVoiceImage,
      ImageView aiVoiceImage,
      TextView fluencyText,
      TextView accuracyText,
      TextView integrityText,
      TextView grammarText,
      CircleProgressView progressView,
      CircleProgressView secondProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.contentTextView = contentTextView;
    this.loadingView = loadingView;
    this.myVoiceLayout = myVoiceLayout;
    this.myVoiceImage = myVoiceImage;
    this.aiVoiceImage = aiVoiceImage;
    this.fluencyText = fluencyText;
    this.accuracyText = accuracyText;
    this.integrityText = integrityText;
    this.grammarText = grammarText;
    this.progressView = progressView;
    this.secondProgressView = secondProgressView;
  }

  public abstract void setViewModel(SentenceOptimizeViewModel viewModel);
}
