/*
 * Declares the view fields and view-model slot of a received scene card. A generated subclass
 * implements setViewModel and fills both text views from the current message.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.chat.item.ChatItemViewModel;

/**
 * Received scene card: the scene title and description of the message.
 */
public abstract class ImChatRecyclerReceiveImgItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView messageView;

  public ChatItemViewModel mViewModel;

  public ImChatRecyclerReceiveImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing to the views at
   * once.
   */
  public abstract void setViewModel(ChatItemViewModel viewModel);
}
