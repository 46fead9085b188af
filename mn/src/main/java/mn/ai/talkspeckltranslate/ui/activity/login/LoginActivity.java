/*
 * Runs the login screen, binding activity_login to a LoginViewModel built through
 * ViewModelFactory. initView turns the agreement sentence into two clickable links that open
 * WebActivity. initViewObservable stores the agreement values the view model publishes, so the
 * user-agreement link reads the latest value when it is tapped. Every touch passes through
 * dispatchTouchEvent: on ACTION_DOWN outside a focused EditText, it drops that field's focus and
 * hides the soft keyboard before normal dispatch.
 */
package mn.ai.talkspeckltranslate.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityLoginBinding;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Sets dark status-bar text and hides the navigation bar, which gets the main color when
        // it reappears.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(R.color.main_color)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView(), so binding.h is already inflated when the spans are built
        // from its text.
        initAgreementText();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers only copy the string into a field; nothing is read until a link is
        // tapped.
        viewModel.uc.privacyAgreementEvent.observe(this, this::setPrivacyAgreement);
        viewModel.uc.userAgreementEvent.observe(this, this::setUserAgreement);
    }

    // Hides the keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Only the first finger-down of a gesture is checked, so moves and lifts never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)){
                // v is non-null here, because isTouchOutsideEditText only returns true for an
                // EditText.
                hideKeyboard(v.getWindowToken());
            }
        }
        // If the window's view hierarchy consumes the event, it returns true at once; otherwise it
        // falls back to the Activity's default handling.
        if (getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. In that case it also has a side effect: setFocusable(false)
     * drops the field's focus, and setFocusableInTouchMode(true) makes it focusable again so a
     * later tap can refocus it.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event){
        if (view instanceof EditText){
            int[] location = {0,0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict. With left=0 and a width of 100, a touch at x=0 or x=100
            // counts as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom){
                return false;
            }else {
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    public final void hideKeyboard(IBinder token){
        // A null token is a no-op. HIDE_NOT_ALWAYS leaves a keyboard that was opened explicitly on
        // screen.
        if (token != null){
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (null != im){
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LoginViewModel.class);
    }

    private void setPrivacyAgreement(String value) {
        privacyAgreement = value;
    }

    private void setUserAgreement(String value) {
        userAgreement = value;
    }

    public String privacyAgreement;

    public String userAgreement;

    /**
     * A static accessor the user-agreement span calls with LoginActivity.this to read the field at
     * click time.
     */
    public static String getUserAgreement(LoginActivity activity) {
        return activity.userAgreement;
    }

    // The first 《…》 links to the privacy policy, the last one to the user agreement
    public final void initAgreementText() {
        // The text must contain at least one 《…》 pair. With exactly one pair, both spans cover the
        // same range. Example "x《P》y《U》": privacy covers 1–4 and user covers 5–8, brackets
        // included.
        String str = binding.h.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        int privacyStart = str.indexOf("《");
        int privacyEnd = str.indexOf("》") + 1;
        int userStart = str.lastIndexOf("《");
        int userEnd = str.lastIndexOf("》") + 1;
        // A LinkMovementMethod is required for ClickableSpan.onClick to receive taps.
        binding.h.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://agreement.example/api/admin/base/open/html?key=privacywoyaoshuoyingyu");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws each link in the color resource with no underline, overriding the default
                // link style.
                ds.setColor(Utils.getApp().getColor(R.color.j));
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens whatever userAgreement holds when tapped, which stays null until the view
                // model's request delivers a value.
                WebActivity.start(Utils.getApp().getString(R.string.l), getUserAgreement(LoginActivity.this));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Utils.getApp().getColor(R.color.j));
                ds.setUnderlineText(false);
            }
        }, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.h.setText(builder);
        // Removes the tinted background that is otherwise painted over a span while it is pressed.
        binding.h.setHighlightColor(Color.TRANSPARENT);
    }
}
