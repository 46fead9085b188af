/*
 * Declares the views of the read-after dialog and a field for its view model, as a base for a
 * binding implementation. The constructor takes twenty-three views in the same order as the fields
 * and stores each one. It sets no listeners and reads no data. It declares no setViewModel, so
 * viewModel is a plain public field that callers or a subclass assign directly.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.king.view.circleprogressview.CircleProgressView;

import mn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.ui.dialog.readAfter.ReadAfterDialogViewModel;

/**
 * Abstract so a subclass supplies executeBindings and the other ViewDataBinding hooks; nothing
 * here observes data.
 */
public abstract class ReadAfterDialogBinding extends ViewDataBinding {
  public final MaterialButton btnReadAfter;

  public final ConstraintLayout layoutSpokenAi;

  public final ConstraintLayout layoutSpokenMy;

  public final ConstraintLayout layoutResult;

  public final CircleProgressView scoreProgress;

  public final AVLoadingIndicatorView loadingIndicator;

  public final ImageView ivClose;

  public final ImageView ivMyVoice;

  public final ImageView ivSendRecord;

  public final ImageView ivStopRecord;

  public final ImageView ivAiVoice;

  public final ProgressBar pbAccuracy;

  public final ProgressBar pbFluency;

  public final ProgressBar pbScore;

  public final TextView tvPronScore;

  public final TextView tvBarScore;

  public final TextView tvAccuracy;

  public final GetWordTextView a_msg_content;

  public final TextView tvBar;

  public final TextView tvFluency;

  public final TextView tvSkipResult;

  public final TextView tvIntegrity;

  public final TextView tvTime;

  /**
   * Nothing in this class reads viewModel, and it stays null until assigned.
   */
  public ReadAfterDialogViewModel viewModel;

  public ReadAfterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReadAfter, ConstraintLayout layoutSpokenAi, ConstraintLayout layoutSpokenMy,
      ConstraintLayout layoutResult, CircleProgressView scoreProgress,
      AVLoadingIndicatorView loadingIndicator, ImageView ivClose, ImageView ivMyVoice,
      ImageView ivSendRecord, ImageView ivStopRecord, ImageView ivAiVoice, ProgressBar pbAccuracy,
      ProgressBar pbFluency, ProgressBar pbScore, TextView tvPronScore, TextView tvBarScore,
      TextView tvAccuracy, GetWordTextView a_msg_content, TextView tvBar, TextView tvFluency,
      TextView tvSkipResult, TextView tvIntegrity, TextView tvTime) {
    // _localFieldCount is handed to ViewDataBinding to size the observable slots a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadAfter = btnReadAfter;
    this.layoutSpokenAi = layoutSpokenAi;
    this.layoutSpokenMy = layoutSpokenMy;
    this.layoutResult = layoutResult;
    this.scoreProgress = scoreProgress;
    this.loadingIndicator = loadingIndicator;
    this.ivClose = ivClose;
    this.ivMyVoice = ivMyVoice;
    this.ivSendRecord = ivSendRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivAiVoice = ivAiVoice;
    this.pbAccuracy = pbAccuracy;
    this.pbFluency = pbFluency;
    this.pbScore = pbScore;
    this.tvPronScore = tvPronScore;
    this.tvBarScore = tvBarScore;
    this.tvAccuracy = tvAccuracy;
    this.a_msg_content = a_msg_content;
    this.tvBar = tvBar;
    this.tvFluency = tvFluency;
    this.tvSkipResult = tvSkipResult;
    this.tvIntegrity = tvIntegrity;
    this.tvTime = tvTime;
  }
}
