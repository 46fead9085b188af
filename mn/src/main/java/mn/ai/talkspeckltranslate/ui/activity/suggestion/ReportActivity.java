/*
 * Shows the feedback form, binding it to a ReportViewModel obtained through the shared factory,
 * and tints the status bar over the toolbar. Each press is checked before dispatch: one that lands
 * outside the focused text field hides the soft keyboard, and the event then goes on to normal
 * handling.
 */
package mn.ai.talkspeckltranslate.ui.activity.suggestion;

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
import mn.ai.talkspeckltranslate.databinding.ActivityReportBinding;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 描述:提交反馈
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /*
         * 解决 EditText 失去焦点并隐藏软键盘
         * */
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A null or non-text focus gives false, so the keyboard is only hidden while a text
            // field has focus.
            if (isOutsideEditText(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so a tap that closes the keyboard still reaches the view
        // beneath it.
        return super.dispatchTouchEvent(event);
    }

    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict: for a field at screen (100,200) sized 300x50, a tap is inside
            // only when x lies strictly between 100 and 400 and y strictly between 200 and 250, so
            // (50,220) and (100,220) both return true.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public ReportViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReportViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).titleBar(binding.toolbar.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
