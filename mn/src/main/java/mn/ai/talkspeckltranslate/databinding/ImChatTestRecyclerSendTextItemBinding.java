/*
 * Abstract binding for the candidate row of the test chat. It exposes the six bound views and the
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
 * Candidate row of the test chat (message type 8): text, own recording, AI reading and translation.
 */
public abstract class ImChatTestRecyclerSendTextItemBinding extends ViewDataBinding {
  public final TextView messageTextView;

  public final ProgressBar loadingView;

  /**
   * The subclass sets both its visibility, from isVoice, and its click command, from
   * playVoiceCommand. These run on different dirty bits.
   */
  public final ImageView playIconView;

  /**
   * Bound to voicePlayCommand, which is a separate command from the play icon's playVoiceCommand.
   */
  public final TextView aiVoiceButton;

  public final TextView translateButton;

  /**
   * In the subclass its visibility follows isLoading and its text follows translateResult.
   */
  public final TextView translateTextView;

  public ChatMessageViewModel mViewModel;

  public ImChatTestRecyclerSendTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView,
      ProgressBar loadingView,
      ImageView playIconView,
      TextView aiVoiceButton,
      TextView translateButton,
      TextView translateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.loadingView = loadingView;
    this.playIconView = playIconView;
    this.aiVoiceButton = aiVoiceButton;
    this.translateButton = translateButton;
    this.translateTextView = translateTextView;
  }

  public abstract void setViewModel(ChatMessageViewModel viewModel);
}
