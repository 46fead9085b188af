/*
 * A centered, full-width dialog that shows a picture captcha for a mobile number and reports the
 * typed code once the server accepts it. newInstance stores the number in the arguments, onCreate
 * reads it back, and initData passes it to the view model. The view model fetches the image and
 * later submits the code with the captcha id. When the view model fires verifiedCodeEvent, the
 * optional listener receives the code, with an empty string as its first argument, and the dialog
 * closes.
 */
package mn.ai.talkspeckltranslate.ui.dialog.verificationCode;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.PictureVerificationCodeDialogBinding;

import listener.PictureVerificationListener;

public class PictureVerificationCodeDialog extends BaseDialogFragment<PictureVerificationCodeDialogBinding, PictureVerificationCodeDialogViewModel> {
    private static final String ARG_PARAM1 = "mobile";

    public PictureVerificationListener listener;
    public String mobile;

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public PictureVerificationCodeDialogViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared factory, which
        // provides the application and the repository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PictureVerificationCodeDialogViewModel.class);
    }

    public void setListener(PictureVerificationListener listener) {
        this.listener = listener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.picture_verification_code_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // Without a mobile argument getData is never called, so the view model holds no number to
        // submit with the code.
        if (mobile != null) {
            viewModel.getData(mobile);
        }
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.verifiedCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String verifiedCode) {
                // The listener is optional; dismiss runs whether or not one is set.
                if (listener != null) {
                    listener.onVerified("", verifiedCode);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mobile stays null when the dialog was created without newInstance arguments.
        if (getArguments() != null) {
            mobile = getArguments().getString(ARG_PARAM1);
        }
        // Set before the dialog is built so that DialogFragment applies the full-screen style
        // without a title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.full_screen_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes wait for onStart, when the dialog window exists; the dialog is centered,
        // stretched to full width and sized to its content height.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Putting the number in the arguments lets it be restored when the system recreates the
     * fragment, which a field set directly would not be.
     */
    public static PictureVerificationCodeDialog newInstance(String param1) {
        PictureVerificationCodeDialog fragment = new PictureVerificationCodeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
}
