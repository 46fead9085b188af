/*
 * Abstract binding for the examiner row of the test chat. It exposes the five bound views and the
 * ChatMessageViewModel slot that the generated subclass fills and observes.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import chat.ChatMessageViewModel;

/**
 * Examiner row of the test chat (message type 7): text, voice and translation.
 */
public abstract class ImChatTestRecyclerReceiveTextItemBinding extends ViewDataBinding {
  public final TextView messageTextView;

  /**
   * The subclass drives its visibility from isSpeaking, not from isLoading, and also attaches the
   * delete command to it.
   */
  public final ProgressBar loadingView;

  public final ImageView playIconView;

  public final TextView translateButton;

  /**
   * In the subclass its visibility follows isLoading and its text follows translateResult, each on
   * its own dirty bit.
   */
  public final TextView translateTextView;

  public ChatMessageViewModel mViewModel;

  public ImChatTestRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView,
      ProgressBar loadingView,
      ImageView playIconView,
      TextView translateButton,
      TextView translateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.loadingView = loadingView;
    this.playIconView = playIconView;
    this.translateButton = translateButton;
    this.translateTextView = translateTextView;
  }

  public abstract void setViewModel(ChatMessageViewModel viewModel);
}
