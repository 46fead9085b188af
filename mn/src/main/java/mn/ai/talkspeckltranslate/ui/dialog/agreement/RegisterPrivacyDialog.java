/*
 * Shows a registration privacy prompt whose text turns its first and last 《…》-bracketed titles
 * into links: the first opens the user agreement page and the last opens the privacy policy page.
 * Its view model drives it through events. A yes event calls the listener's onAccept and dismisses
 * the dialog. A no event opens a CommonDialog that asks again, and that dialog's left button calls
 * onReject. Two more events store the privacy and user agreement content in static fields shared
 * by every instance, and the user agreement link reads its address from the latter when tapped.
 */
package mn.ai.talkspeckltranslate.ui.dialog.agreement;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.DialogPrivacyLayoutBinding;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import mn.ai.talkspeckltranslate.ui.dialog.common.CommonDialog;

import listener.AgreementListener;
import listener.DialogListener;

/**
 * Module:   RegisterPrivacyDialog
 * <p>
 * 隐私政策对话框
 */
public class RegisterPrivacyDialog extends BaseDialogFragment<DialogPrivacyLayoutBinding, RegisterPrivacyDialogViewModel> {
    /**
     * Static, so a value stored through one dialog instance is still there for later instances; it
     * is written only by privacyContentEvent.
     */
    public static String privacyContent;
    /**
     * Read by UserAgreementLinkSpan as the page to open, and written by userAgreementContentEvent.
     */
    public static String userAgreementContent;
    public AgreementListener listener;

    public static AgreementListener getListener(RegisterPrivacyDialog registerPrivacyDialog) {
        return registerPrivacyDialog.listener;
    }

    /**
     * Handles the view model's yes event by reporting acceptance to the listener and then closing
     * the dialog.
     */
    private void onYesClicked(Void unused) {
        listener.onAccept();
        dismiss();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_privacy_layout;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    /**
     * Reads the current text, wraps its bracketed titles in clickable spans and writes it back.
     * LinkMovementMethod is needed for the spans to receive taps, and the transparent highlight
     * color stops a tapped span from being shaded.
     */
    @Override
    public void initView() {
        // Spans are placed by the positions of the full-width brackets. For the text x《A》y《B》 the
        // first pair gives the range 1 to 4 and the last pair gives 5 to 8. Each end index takes
        // +1 because setSpan's end is exclusive, so every span covers its closing bracket.
        String content = binding.f.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        int indexStart1 = content.indexOf("《");
        int indexEnd1 = content.indexOf("》") + 1;
        int indexStart2 = content.lastIndexOf("《");
        int indexEnd2 = content.lastIndexOf("》") + 1;
        //设置链接可点击
        binding.f.setMovementMethod(LinkMovementMethod.getInstance());
        //隐私政策
        spannableString.setSpan(new PrivacyLinkSpan(), indexStart2, indexEnd2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用户协议
        spannableString.setSpan(new UserAgreementLinkSpan(), indexStart1, indexEnd1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本
        binding.f.setText(spannableString);
        //取消背景高亮
        binding.f.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The yes and no events map to acceptance and the second confirmation. The content events
        // only store strings in the static fields and do not rebuild the spans, because the user
        // agreement link reads its field at click time.
        viewModel.uc.yesEvent.observe(this, (Observer<Void>) this::onYesClicked);
        viewModel.uc.noEvent.observe(this, (Observer<Void>) this::onNoClicked);
        viewModel.uc.privacyContentEvent.observe(this, (Observer<String>) RegisterPrivacyDialog::setPrivacyContent);
        viewModel.uc.userAgreementContentEvent.observe(this, (Observer<String>) RegisterPrivacyDialog::setUserAgreementContent);
    }

    @Override
    public RegisterPrivacyDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建RegisterPrivacyDialogViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The lookup is scoped to this fragment's ViewModelStore, so the same view model is
        // returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(RegisterPrivacyDialogViewModel.class);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the window has no title bar.
        setStyle(STYLE_NO_TITLE, R.style.b);
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the parameters apply to the shown dialog; width spans the
        // screen while height is left unchanged.
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //这里可以根据自己的要求设置dialog弹出的位置,宽度等属性
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * The no event does not close this dialog; it only opens the second confirmation on top of it.
     */
    private void onNoClicked(Void unused) {
        showAgreementConfirmDialog();
    }

    public static void setPrivacyContent(String str) {
        RegisterPrivacyDialog.privacyContent = str;
    }

    public static void setUserAgreementContent(String str) {
        RegisterPrivacyDialog.userAgreementContent = str;
    }

    /**
     * 二次协议确认
     */
    public final void showAgreementConfirmDialog() {
        // The title is empty, the left button is the decline choice and the right button is the
        // agree choice.
        CommonDialog confirmDialog = CommonDialog.newInstance("", "您需要同意相关协议\n才能救使用我们的服务哦", "暂不", "去同意");
        // Left calls onReject and right does nothing here. CommonDialog dismisses itself after
        // either callback, so choosing the right button returns the user to this privacy dialog,
        // which is still open.
        confirmDialog.setListener(new DialogListener() {
            @Override
            public void onLeftClick() {
                //提示框左边按钮点击
                listener.onReject();
            }

            @Override
            public void onRightClick() {
                //提示框右边按钮点击
            }
        });

        // Handed the top activity from ActivityUtils before show is called.
        confirmDialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        confirmDialog.show();
    }

    public static class PrivacyLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // Opens the privacy policy page at a fixed address, titled with the privacy_policy
            // string.
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://agreement.example/api/admin/base/open/html?key=privacy");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super leaves out the default link styling, so the text is colored but
            // not underlined.
            ds.setColor(Utils.getApp().getColor(R.color.j));
        }
    }

    public static class UserAgreementLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // Reads the static userAgreementContent at click time, so the link reflects the latest
            // value the view model delivered.
            WebActivity.start(Utils.getApp().getString(R.string.l), userAgreementContent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Utils.getApp().getColor(R.color.j));
        }
    }
}
