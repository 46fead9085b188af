package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.item.ChatItemViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

import mn.ai.libcoremodel.view.word_select.GetWordTextView;

public abstract class ImChatRecyclerSendTextItemBinding extends ViewDataBinding {
  public final ConstraintLayout cardContent;

  public final ConstraintLayout optimizeLayout;

  /**
   * A spinning loader from the SpinKit library.
   */
  public final SpinKitView audioLoadingView;

  public final ImageView speakIconView;

  public final ImageView playIconView;

  /**
   * A ConstraintLayout guideline, which positions its siblings and draws nothing itself.
   */
  public final Guideline guideline;

  /**
   * Typed as a plain View, as are playPg, markIv, failIv and evaluateGroup, so callers must cast
   * to reach anything more specific.
   */
  public final View content;

  public final View playPg;

  public final View markIv;

  public final ConstraintLayout messageLayout;

  public final ImageView emojiView;

  public final TextView titleLl;

  public final TextView grammarView;

  public final TextView gradeView;

  public final TextView playAiVoiceView;

  public final TextView tvSendText;

  /**
   * Both this field and messageTextView are GetWordTextView rather than TextView.
   */
  public final GetWordTextView grammarTextView;

  public final TextView grammarScoreView;

  public final TextView avatarView;

  public final GetWordTextView messageTextView;

  public final View failIv;

  public final TextView tagsRv;

  public final View evaluateGroup;

  public final TextView totalScoreView;

  /**
   * Assigned directly, since this class has no setter for it.
   */
  public ChatItemViewModel mViewModel;

  public ImChatRecyclerSendTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContent, ConstraintLayout optimizeLayout, SpinKitView audioLoadingView,
      ImageView speakIconView, ImageView playIconView, Guideline guideline, View content,
      View playPg, View markIv, ConstraintLayout messageLayout, ImageView emojiView,
      TextView titleLl, TextView grammarView, TextView gradeView, TextView playAiVoiceView,
      TextView tvSendText, GetWordTextView grammarTextView, TextView grammarScoreView,
      TextView avatarView, GetWordTextView messageTextView, View failIv, TextView tagsRv,
      View evaluateGroup, TextView totalScoreView) {
    // Stores each view as passed, in parameter order, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.optimizeLayout = optimizeLayout;
    this.audioLoadingView = audioLoadingView;
    this.speakIconView = speakIconView;
    this.playIconView = playIconView;
    this.guideline = guideline;
    this.content = content;
    this.playPg = playPg;
    this.markIv = markIv;
    this.messageLayout = messageLayout;
    this.emojiView = emojiView;
    this.titleLl = titleLl;
    this.grammarView = grammarView;
    this.gradeView = gradeView;
    this.playAiVoiceView = playAiVoiceView;
    this.tvSendText = tvSendText;
    this.grammarTextView = grammarTextView;
    this.grammarScoreView = grammarScoreView;
    this.avatarView = avatarView;
    this.messageTextView = messageTextView;
    this.failIv = failIv;
    this.tagsRv = tagsRv;
    this.evaluateGroup = evaluateGroup;
    this.totalScoreView = totalScoreView;
  }
}
