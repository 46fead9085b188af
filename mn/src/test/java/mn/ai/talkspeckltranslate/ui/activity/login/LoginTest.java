/*
 * Drives the login screen through AppDriver against a StubServer that each test starts fresh and
 * publishes through the "app.server" system property. Setup marks the privacy agreement as
 * accepted and opens LoginActivity directly; teardown quits the app and stops the server. The
 * helpers mirror what a user does: smsCode answers the picture captcha and types the SMS code that
 * Codes computes for the phone, tickAgreement clicks the agreement checkbox, and weChatAnswers
 * delivers a SendAuth response to the WeChat entry activity. Each test then checks the toast, the
 * activity on top, or the login state kept by SystemStateJudge.
 */
package mn.ai.talkspeckltranslate.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import server.Codes;
import server.StubServer;

/** Login by phone or WeChat, phone binding and the agreement links, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13912345678";
    private AppDriver app;

    @Before
    public void openLogin() throws Exception {
        // The address returned by StubServer.start is what the app talks to; VoiceDialogsTest
        // later compares a server-made voice URL against this same property.
        System.setProperty("app.server", StubServer.start(0));
        app = new AppDriver();
        // Marked as accepted so the first-start consent dialog that SplashTest covers stays out of
        // the way; the relaunch in the phone login test goes through the launcher and relies on
        // this.
        SystemStateJudge.setAgreePrivacyAgreement(true);
        app.open(new Intent(app.app, LoginActivity.class));
    }

    @After
    public void stop() throws Exception {
        app.quit();
        StubServer.stop();
    }

    private void tickAgreement() {
        // Clicks only the first CheckBox found under the top activity's decor view, and settle
        // lets the click's effects run before the next step.
        AppDriver.views(app.top().getWindow().getDecorView(), CheckBox.class).get(0).performClick();
        app.settle();
    }

    /** The captcha dialog from the code button, answered; then the SMS code typed. */
    private void smsCode(String phone) {
        app.type("请输入手机号", phone).tap("获取验证码").waitFor(300);
        // The second ImageView under the captcha dialog's root holds the picture, and a non-null
        // drawable shows the picture arrived before it is answered.
        assertNotNull(AppDriver.views(AppDriver.find("确定").getRootView(), ImageView.class).get(1).getDrawable());
        // app.captcha() gives the answer to the captcha currently shown, so the dialog accepts it
        // and the server sends the SMS code.
        app.type("请输入验证码", app.captcha()).tap("确定").waitFor(300);
        // The resend countdown on the code button shows the SMS code request went through.
        assertTrue(app.screen(), app.screen().contains("重新获取 5"));
        // Codes.sms(phone) yields the code the server expects for this phone, so the following
        // login or bind succeeds.
        app.type("请输入验证码", Codes.sms(phone));
    }

    private String top() {
        return app.top().getClass().getSimpleName();
    }

    @Test
    public void phoneLoginStoresTheLoginOpensChatAndSurvivesARestart() {
        smsCode(PHONE);
        tickAgreement();
        // The wait lets the login request finish and the next screen open.
        app.tap("登录").waitFor(300);
        assertEquals("ChatActivity", top());
        assertTrue(SystemStateJudge.isLogin());
        assertEquals(PHONE, SystemStateJudge.getUser().getInfo().getPhone());

        app.quit();
        // Relaunching through the launcher, the one-second splash wait passes and the stored login
        // routes straight to ChatActivity.
        app = new AppDriver().launch().waitFor(1000);
        assertEquals("ChatActivity", top());
    }

    @Test
    public void wrongInputGetsTheCodesOwnMessages() {
        // With an empty phone field, the same message is shown as for the ten-digit number below.
        app.tap("获取验证码");
        assertEquals("请填写正确的手机号！", AppDriver.toast());
        app.type("请输入手机号", "1391234567").tap("获取验证码");
        assertEquals("请填写正确的手机号！", AppDriver.toast());
        // A phone and code are filled in, but with the agreement unticked the agreement message
        // wins for both the login button and the WeChat button.
        app.type("请输入手机号", PHONE).type("请输入验证码", "123456").tap("登录");
        assertEquals("请阅读并下方协议并勾选！", AppDriver.toast());
        // Cleared so the next assertion reads the WeChat button's own toast rather than the one
        // still recorded from the login button.
        ShadowToast.reset();
        app.tap("微信登录");
        assertEquals("请阅读并下方协议并勾选！", AppDriver.toast());

        tickAgreement();
        // an SMS code that was never sent is refused by the server
        app.tap("登录").waitFor(300);
        assertEquals("短信验证码错误", AppDriver.toast());
        // an empty code sends nothing and says nothing
        ShadowToast.reset();
        app.type("请输入验证码", "").tap("登录").waitFor(300);
        assertNull(AppDriver.toast());
        assertEquals("LoginActivity", top());
        assertFalse(SystemStateJudge.isLogin());
    }

    @Test
    public void theCaptchaDialogRefusesAShortOrWrongCodeUntilARefreshedOneIsRight() {
        app.type("请输入手机号", PHONE).tap("获取验证码").waitFor(300);
        app.type("请输入验证码", "12").tap("确定");
        assertEquals("验证码错误", AppDriver.toast());
        // Picks a four-digit answer that surely differs from the real one: "1111" if the answer is
        // "0000", else "0000".
        String wrong = app.captcha().equals("0000") ? "1111" : "0000";
        app.type("请输入验证码", wrong).tap("确定").waitFor(300);
        assertEquals("图形验证码错误", AppDriver.toast());
        // After a wrong answer the captcha dialog is still open over the login screen.
        assertTrue(app.screen(), app.screen().contains("获取验证码") && app.screen().contains("确定"));

        // a captcha answers one try: the picture is tapped for a new one
        ImageView picture = AppDriver.views(AppDriver.find("确定").getRootView(), ImageView.class).get(1);
        picture.performClick();
        app.waitFor(300).type("请输入验证码", app.captcha()).tap("确定").waitFor(300);
        // A correct answer on the refreshed picture closes the dialog and starts the resend
        // countdown.
        assertFalse(app.screen().contains("确定"));
        assertTrue(app.screen(), app.screen().contains("重新获取 5"));
    }

    /** WeChat's answer to the login request, sent to the app's entry activity as the WeChat app sends it. */
    private void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Hands the response to the activity named ".wxapi.WXEntryActivity", the way the WeChat
        // app returns its answer; the wait lets the app react.
        app.weChatAnswers(resp, ".wxapi.WXEntryActivity");
        app.waitFor(300);
    }

    @Test
    public void weChatLoginOfAUserWithoutPhoneBindsThePhoneThenOpensChat() {
        tickAgreement();
        app.tap("微信登录");
        // cancelled in WeChat: nothing happens
        weChatAnswers(-2, null);
        assertEquals("LoginActivity", top());
        // A successful answer for an account with no phone opens BindPhoneActivity, and the user
        // is not counted as logged in until the phone is bound.
        weChatAnswers(0, "wx-auth-code-1");
        assertEquals("BindPhoneActivity", top());
        assertFalse(SystemStateJudge.isLogin());

        // The bind screen takes the phone and code through the same hints and captcha flow as the
        // login screen.
        smsCode(PHONE);
        app.tap("绑定").waitFor(300);
        assertEquals("ChatActivity", top());
        assertTrue(SystemStateJudge.isLogin());

        // logged out, the same WeChat account signs in to the same account: its phone stays bound
        SystemStateJudge.exitLogin();
        app.open(new Intent(app.app, LoginActivity.class));
        tickAgreement();
        app.tap("微信登录");
        // The same auth code as before maps to the same account, which now has a phone, so the
        // bind screen is skipped.
        weChatAnswers(0, "wx-auth-code-1");
        assertEquals("ChatActivity", top());
    }

    private void tapLink(int index) {
        TextView line = app.top().findViewById(R.id.h);
        Spanned text = (Spanned) line.getText();
        // Sorting the spans by start offset makes index 0 the first link in reading order and
        // index 1 the second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        java.util.Arrays.sort(links, java.util.Comparator.comparingInt(text::getSpanStart));
        // The span's onClick is called directly, without touch events, and settle lets the new
        // screen open.
        links[index].onClick(line);
        app.settle();
    }

    @Test
    public void theAgreementLinksOpenTheWebScreenWithTitleAndPage() {
        // The wait lets the login screen finish building its agreement text before its links are
        // read.
        app.waitFor(300);
        tapLink(0);
        assertEquals("WebActivity", top());
        assertTrue(app.screen(), app.screen().contains("隐私政策"));
        WebView page = AppDriver.views(app.top().getWindow().getDecorView(), WebView.class).get(0);
        // The privacy link loads a page by URL, while the user agreement below is loaded as HTML
        // data, so the two are checked differently.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://"));

        // Back returns to the login screen so the second link can be tapped.
        app.back();
        tapLink(1);
        assertTrue(app.screen(), app.screen().contains("用户协议"));
        page = AppDriver.views(app.top().getWindow().getDecorView(), WebView.class).get(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>AI Spoken English用户协议</h3>"));
    }
}
