package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.chat.item.ChatItemViewModel;
import mn.ai.libcoremodel.view.supertextview.SuperTextView;

/**
 * AI reply row (message type 7): typed-out text, voice, translation and read-after.
 */
public abstract class ImChatRecyclerReceiveTextItemBinding extends ViewDataBinding {
  public final ConstraintLayout messageLayout;

  /**
   * Typed as SuperTextView. The subclass feeds it text through TextViewHelper's typewriter and
   * completion bindings.
   */
  public final SuperTextView messageTextView;

  public final ImageView playIconView;

  public final TextView translateButton;

  public final TextView readAfterButton;

  /**
   * Shown while translateLoading is true in the bound model.
   */
  public final ProgressBar translateLoadingView;

  public final TextView translateTextView;

  /**
   * Assigned by the subclass's setViewModel, which also flags a rebind.
   */
  public ChatItemViewModel mViewModel;

  public ImChatRecyclerReceiveTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout messageLayout,
      SuperTextView messageTextView,
      ImageView playIconView,
      TextView translateButton,
      TextView readAfterButton,
      ProgressBar translateLoadingView,
      TextView translateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.messageTextView = messageTextView;
    this.playIconView = playIconView;
    this.translateButton = translateButton;
    this.readAfterButton = readAfterButton;
    this.translateLoadingView = translateLoadingView;
    this.translateTextView = translateTextView;
  }

  public abstract void setViewModel(ChatItemViewModel viewModel);
}
