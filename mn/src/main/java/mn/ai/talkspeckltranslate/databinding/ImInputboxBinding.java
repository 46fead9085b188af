/*
 * Abstract binding for the chat input bar. It keeps the text input, send, talk and voice views and
 * the ChatViewModel slot, and leaves setViewModel to the generated subclass that binds them.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatViewModel;

/**
 * Chat input bar: the text input, the send button, the talk button and the voice toggle.
 */
public abstract class ImInputboxBinding extends ViewDataBinding {
  public final EditText editInput;

  public final TextView sendButton;

  public final TextView talkButton;

  public final ImageView voiceButton;

  public ChatViewModel mViewModel;

  /**
   * Each view argument is stored as given. The local field count is only passed on to the base
   * binding.
   */
  public ImInputboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput,
      TextView sendButton,
      TextView talkButton,
      ImageView voiceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.sendButton = sendButton;
    this.talkButton = talkButton;
    this.voiceButton = voiceButton;
  }

  public abstract void setViewModel(ChatViewModel viewModel);
}
