/*
 * Abstract binding for the single-text test chat row. It holds the contentText view and the
 * ChatMessageViewModel that a subclass sets through setViewModel.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import chat.ChatMessageViewModel;

/**
 * Scene description row of the test chat (message type 9).
 */
public abstract class ImChatTestEmptyRecyclerMessageBinding extends ViewDataBinding {
  public final TextView contentText;

  public ChatMessageViewModel mViewModel;

  /**
   * The local field count tells the base binding how many observable slots the subclass will
   * register.
   */
  public ImChatTestEmptyRecyclerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setViewModel(ChatMessageViewModel viewModel);
}
