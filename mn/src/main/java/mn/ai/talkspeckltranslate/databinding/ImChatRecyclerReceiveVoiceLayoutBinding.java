package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.chat.item.ChatItemViewModel;

/**
 * Received voice row: the play icon and the message text.
 */
public abstract class ImChatRecyclerReceiveVoiceLayoutBinding extends ViewDataBinding {
  /**
   * Shows the play-state drawable and also receives the click.
   */
  public final ImageView playIconView;

  public final TextView messageView;

  public ChatItemViewModel mViewModel;

  public ImChatRecyclerReceiveVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIconView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIconView = playIconView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(ChatItemViewModel viewModel);
}
