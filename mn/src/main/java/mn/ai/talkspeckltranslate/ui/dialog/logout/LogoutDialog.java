/*
 * A dialog fragment that gives its base class three things: the dialog_logout layout, binding
 * variable id 5, and a LogoutViewModel from the app's ViewModelFactory. In onStart it widens the
 * dialog window to the full width, centred.
 */
package mn.ai.talkspeckltranslate.ui.dialog.logout;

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
import mn.ai.talkspeckltranslate.databinding.DialogLogoutBinding;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;

/**
 * 注销账号确认对话框：确定后由 LogoutViewModel 向服务器注销
 */
public class LogoutDialog extends BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> {

    @Override
    public LogoutViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // Scoped to this fragment, the same view model instance survives a configuration change.
        return ViewModelProviders.of(this, factory).get(LogoutViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_logout;
    }

    @Override
    public int initVariableId() {
        // 5 is the id ToneItemBindingImpl.setVariable also maps to its view model.
        return 5;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the style and no-title flag are in place before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.b);
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the window exists by then. getDialog or getWindow can be
        // null, and then the default size is kept.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
