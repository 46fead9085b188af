/*
 * Base type for a chat message row binding, holding the content TextView handed in by a subclass
 * constructor and the ChatItemViewModel kept in mMessage.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chat.item.ChatItemViewModel;

public abstract class ImChatRecyclerMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  public ChatItemViewModel mMessage;

  public ImChatRecyclerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
