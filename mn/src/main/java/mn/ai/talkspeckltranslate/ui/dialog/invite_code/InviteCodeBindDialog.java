/*
 * A dialog fragment that gives its base class three things: the invite_code_bind_dialog layout,
 * binding variable id 5, and an InviteCodeBindViewModel from the app's ViewModelFactory. In
 * onStart it stretches the dialog window to full width and centres it.
 */
package mn.ai.talkspeckltranslate.ui.dialog.invite_code;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.InviteCodeBindDialogBinding;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;

/**
 * 邀请码绑定对话框：输入邀请码后由 InviteCodeBindViewModel 向服务器绑定
 */
public class InviteCodeBindDialog extends BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> {

    @Override
    public InviteCodeBindViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The view model is scoped to this fragment, so a configuration change gets the same
        // instance back rather than a new one.
        return ViewModelProviders.of(this, factory).get(InviteCodeBindViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.invite_code_bind_dialog;
    }

    @Override
    public int initVariableId() {
        // 5 is the same id that ToneItemBindingImpl.setVariable routes to its view model.
        return 5;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style and the missing title to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.b);
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout params are applied in onStart, when the dialog window exists. The null checks
        // skip this when the fragment has no dialog or window.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Only the width is forced; the height stays as the window already had it.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
