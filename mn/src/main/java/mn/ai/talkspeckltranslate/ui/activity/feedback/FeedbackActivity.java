/*
 * Handles the feedback form screen: it closes the soft keyboard when a touch starts outside the
 * focused text field and leaves form handling to FeedbackViewModel. It sets the layout and the
 * view model through the shared factory, and styles the status bar around the toolbar.
 */
package mn.ai.talkspeckltranslate.ui.activity.feedback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityFeedbackBinding;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Only ACTION_DOWN is checked, so a drag that starts inside the field and leaves it keeps the
     * keyboard open. The event is always passed on to super, so closing the keyboard does not
     * swallow the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击编辑框其他地方关闭软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This returns false when the focused view is not an EditText, including when nothing has
     * focus (null). The bounds test is strict, so a touch exactly on an edge counts as outside.
     * Raw coordinates are compared because getLocationOnScreen gives screen positions. For
     * example, a field at (100, 400) sized 500 x 120 keeps the keyboard only for 100 < x < 600 and
     * 400 < y < 520.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getRawX() > left && ev.getRawX() < right
                    && ev.getRawY() > top && ev.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(FeedbackViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 5;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
