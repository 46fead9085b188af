/*
 * Shows a centered, full-screen prompt with a title, a message and two labeled buttons, and
 * reports the chosen button to a DialogListener. newInstance puts the four strings into the
 * arguments Bundle, onCreate copies them into fields, and initData passes those fields to
 * CommonViewModel for display. Button taps reach the view model's BindingCommands, which fire its
 * single-shot events. The observers here forward those events to the listener and then dismiss.
 * Without a listener, taps are ignored and the dialog stays open.
 */
package mn.ai.talkspeckltranslate.ui.dialog.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.CommonDialogBinding;

import listener.DialogListener;

/**
 * Module:   CommonDialog
 * <p>
 * 通用提示对话框，<br>
 * 支持左右按钮自定义文案
 */
public class CommonDialog extends BaseDialogFragment<CommonDialogBinding, CommonViewModel> {
    /**
     * Copied from the arguments in onCreate; these stay null when no arguments were set.
     */
    public String title;
    public String content;
    public String leftButtonStr;
    public String rightButtonStr;
    /**
     * Set through setListener and checked on every button event.
     */
    public DialogListener listener;

    public static DialogListener getListener(CommonDialog commonDialog) {
        return commonDialog.listener;
    }

    /**
     * 普通提示对话框
     *
     * @param title          标题
     * @param contentMsg     提示内容
     * @param leftButtonStr  左按钮提示文案
     * @param rightButtonStr 右按钮提示文案
     */
    public static CommonDialog newInstance(String title, String contentMsg, String leftButtonStr, String rightButtonStr) {
        // The strings travel in the arguments Bundle, so the framework can restore them when it
        // re-creates the fragment; the keys must match those read in onCreate.
        CommonDialog commonDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", contentMsg);
        bundle.putString("left_button_str", leftButtonStr);
        bundle.putString("right_button_str", rightButtonStr);
        commonDialog.setArguments(bundle);
        return commonDialog;
    }

    @Override
    public CommonViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建CommonViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(CommonViewModel.class);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.common_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on onCreate having filled the fields first; a missing string is passed on as
        // null.
        viewModel.setDialogStr(title, content, leftButtonStr, rightButtonStr);
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The listener is called before dismiss, so its callback runs while this dialog is still
        // showing.
        viewModel.uc.leftClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (getListener(CommonDialog.this) != null) {
                    getListener(CommonDialog.this).onLeftClick();
                    dismiss();
                }
            }
        });
        viewModel.uc.rightClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (getListener(CommonDialog.this) != null) {
                    getListener(CommonDialog.this).onRightClick();
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key that differs from the one written in newInstance leaves that field null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            leftButtonStr = getArguments().getString("left_button_str");
            rightButtonStr = getArguments().getString("right_button_str");
        }
        // Set in onCreate, before the dialog is created, so the window has no title bar.
        setStyle(STYLE_NO_TITLE, R.style.b);

    }

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void onStart() {
        // Unlike the privacy dialog, height also matches the parent here, so the window covers the
        // whole screen; the null checks skip the sizing when no dialog or window exists.
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                //这里可以根据自己的要求设置dialog弹出的位置,宽度等属性
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
