/*
 * Runs the chat screen and switches its input bar between typing and voice mode by animating
 * widths. The voice button calls showVoiceHint, which hides the keyboard and, over 500 ms, widens
 * the talk button while narrowing the text field to one line. A focus change on the field while
 * voiceInputOpen is false calls hideVoiceHint, which runs the reverse and lets the field hold up
 * to six lines. The list scrolls to its end when the view model's scrollToBottom event fires and
 * when its layout loses height from below.
 */
package mn.ai.talkspeckltranslate.ui.activity.chat;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityChatBinding;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipActivity;

import com.blankj.utilcode.util.SizeUtils;
import utils.KeyboardHelper;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * The voice-bar state lives in voiceInputOpen and in the widths set on the talk button and text
 * field, which both animation pairs read back as their start values.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {

    /**
     * Set true by showVoiceHint and read by onInputFocusChanged, so focus changes don't collapse
     * the voice bar while this is true.
     */
    public boolean voiceInputOpen;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable(true) lets the layout react when the soft keyboard opens, and that
        // shrinking is what onLayoutChanged reacts to.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true).navigationBarColor(R.color.chat_bar_color).init();
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 5;
    }

    @Override
    public void initView() {
        super.initView();

        binding.recyclerView.addOnLayoutChangeListener(this::onLayoutChanged);
        // The multi-line input flag and setSingleLine(false) together let the field wrap; the
        // collapse and expand listeners then cap it at 1 or 6 lines.
        binding.inputBar.editInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputBar.editInput.setSingleLine(false);
        KeyboardHelper.attach(binding.recyclerView);

        binding.vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(VipActivity.class);
            }
        });

        binding.inputBar.editInput.setOnFocusChangeListener(this::onInputFocusChanged);
        binding.inputBar.voiceButton.setOnClickListener(this::onVoiceButtonClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.scrollToBottom.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                scrollToLatest(aVoid);
            }

            private void scrollToLatest(Void aVoid) {
                // The target position is the list size, which is one past the last index.
                binding.recyclerView.smoothScrollToPosition(viewModel.observableList.size());
            }
        });
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The list's bottom edge moving up means it lost height below, so the latest item may now
        // be hidden.
        if (bottom < oldBottom) {
            // The 100 ms delay lets the new layout settle before scrolling, so the position is
            // taken against the final height.
            binding.recyclerView.postDelayed(this::scrollToBottom, 100);
        }
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        // This runs on both gaining and losing focus.
        if (!voiceInputOpen) {
            hideVoiceHint();
        }
    }

    private void onVoiceButtonClick(View v) {
        showVoiceHint();
    }

    private void scrollToBottom() {
        binding.recyclerView.scrollToPosition(viewModel.observableList.size() - 1);
    }

    public final void showVoiceHint() {
        viewModel.showVoicePermissionDialogHit();
        KeyboardHelper.hideSoftInput(this);
        binding.inputBar.talkButton.setVisibility(View.VISIBLE);
        voiceInputOpen = true;

        // Turning focusability off drops the field's focus, and turning touch focus back on lets a
        // later tap focus it again, which fires onInputFocusChanged.
        binding.inputBar.editInput.setFocusable(false);
        binding.inputBar.editInput.setFocusableInTouchMode(true);

        final double screenWidth = ScreenUtils.getScreenWidth();
        // For a 1080 px wide screen this is (int) 691.2 = 691 px for the talk button, and the
        // field below gets (int) 280.8 = 280 px.
        final int targetWidth = (int) (screenWidth * 0.64);
        // Starting from the measured width makes the animation continue from wherever the button
        // is now.
        ValueAnimator voiceAnimator = ValueAnimator.ofInt(binding.inputBar.talkButton.getMeasuredWidth(), targetWidth);
        voiceAnimator.setDuration(500);
        voiceAnimator.setInterpolator(new LinearInterpolator());
        voiceAnimator.addUpdateListener(animation -> restoreHint(targetWidth, animation));

        ValueAnimator inputAnimator = ValueAnimator.ofInt(binding.inputBar.editInput.getMeasuredWidth(), (int) (screenWidth * 0.26));
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());
        inputAnimator.addUpdateListener(this::collapseInput);

        // Both animators share the same duration and linear interpolator, so started together the
        // two widths change in step.
        voiceAnimator.start();
        inputAnimator.start();
    }

    public final void hideVoiceHint() {
        // The field grows back to the screen width less 30 dp and the voice button. For example,
        // at 1080 px, 3x density and a 120 px voice button, that is 1080 - 90 - 120 = 870 px.
        ValueAnimator inputAnimator = ValueAnimator.ofInt(binding.inputBar.editInput.getMeasuredWidth(), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f) - binding.inputBar.voiceButton.getMeasuredWidth());
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());
        inputAnimator.addUpdateListener(this::expandInput);

        ValueAnimator voiceAnimator = ValueAnimator.ofInt(binding.inputBar.talkButton.getMeasuredWidth(), 0);
        voiceAnimator.setDuration(500);
        voiceAnimator.setInterpolator(new LinearInterpolator());
        voiceAnimator.addUpdateListener(this::shrinkHint);

        voiceAnimator.start();
        inputAnimator.start();
    }

    private void collapseInput(final ValueAnimator animation) {
        binding.inputBar.editInput.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputBar.editInput.requestLayout();
        // This is applied on every frame, so the field stays on one line while it narrows.
        binding.inputBar.editInput.setMaxLines(1);
    }

    private void expandInput(final ValueAnimator animation) {
        binding.inputBar.editInput.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputBar.editInput.requestLayout();
        binding.inputBar.editInput.setMaxLines(6);
    }

    private void shrinkHint(final ValueAnimator animation) {
        int hintValue = (int) animation.getAnimatedValue();
        // Zero is the final frame, so the button is removed from layout only once it has fully
        // shrunk.
        if (hintValue == 0) {
            binding.inputBar.talkButton.setVisibility(View.GONE);
        } else {
            // Clearing the label on every shrinking frame keeps the text from wrapping inside the
            // narrowing button.
            binding.inputBar.talkButton.setText("");
            binding.inputBar.talkButton.getLayoutParams().width = hintValue;
            binding.inputBar.talkButton.requestLayout();
        }
    }

    private void restoreHint(int targetWidth, final ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        // With a linear int animation the last frame equals targetWidth, so the label is set only
        // once the button has reached full width.
        if (value == targetWidth) {
            binding.inputBar.talkButton.setText("点击说话");
            voiceInputOpen = false;
        } else {
            binding.inputBar.talkButton.getLayoutParams().width = value;
            binding.inputBar.talkButton.requestLayout();
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public ChatViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ChatViewModel.class);
    }
}
