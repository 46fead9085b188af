/*
 * Drives the account screens (centre, about, report, share, membership, feedback and version
 * check) through AppDriver against StubServer. Each test first logs in over HTTP, using the
 * captcha and SMS codes that server.Codes gives. setUp replaces WeChatAuthenticator's static api
 * with a proxy that records each sendReq and forwards every call to the real SDK object, so tests
 * can inspect the share and pay requests the app builds. Tests check the text AppDriver renders
 * and the latest toast, tap by shown text, and use waitFor so server replies and delayed UI land
 * before the next assertion.
 */
package mn.ai.talkspeckltranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.VerificationImageBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.databinding.ActivityFeedbackBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityReportBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityShareBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemVipBindingImpl;
import mn.ai.talkspeckltranslate.ui.MainActivity;
import mn.ai.talkspeckltranslate.ui.activity.about.AboutActivity;
import mn.ai.talkspeckltranslate.ui.activity.center.CenterActivity;
import mn.ai.talkspeckltranslate.ui.activity.feedback.FeedbackActivity;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;
import mn.ai.talkspeckltranslate.ui.activity.model.AiModelActivity;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.share.ShareActivity;
import mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportActivity;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipActivity;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import wechat.WeChatAuthenticator;
import server.Codes;
import server.StubServer;

/** The account screens, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new driver for each test; its constructor points blankj's cached app and preferences at
     * this test's Application.
     */
    private AppDriver app;
    /** What the app asked of WeChat (an app this machine lacks). */
    private final List<BaseReq> weChat = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The address returned by start(0) becomes app.server, so it must be set before login()
        // sends its first request.
        System.setProperty("app.server", StubServer.start(0));
        login("13800000021");
        // the requests still go to the served SDK, which finds no WeChat app and ends there
        IWXAPI sdk = WeChatAuthenticator.api();
        // Because api is a static field, the proxy is installed with set(null, ...). The original
        // object was taken just above so the proxy can forward to it.
        Field api = WeChatAuthenticator.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            // Only sendReq is recorded, with args[0] as the request. Every call, recorded or not,
            // is invoked on sdk, so callers get the real return value.
            if (method.getName().equals("sendReq")) weChat.add((BaseReq) args[0]);
            return method.invoke(sdk, args);
        }));
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server this test started; report() may already have stopped it partway
        // through.
        StubServer.stop();
    }

    private String shown() {
        return app.screen();
    }

    /**
     * Taps the text, checks that the screen on top is of the expected class, then goes back so the
     * next link is tapped on the same screen.
     */
    private void opens(String text, Class<?> screen) {
        app.tap(text);
        assertEquals(screen, app.top().getClass());
        app.back();
    }

    @Test
    public void centre() {
        // waitFor(300) lets the user and version requests answer before the screen is read.
        app.open(new Intent(app.app, CenterActivity.class)).waitFor(300);
        String screen = shown();
        // The number 13800000021 used at login is expected with its middle four digits masked, as
        // 138****0021.
        assertTrue(screen, screen.contains("138****0021") && screen.contains("未开通会员") && screen.contains("V 1.0.0"));
        // the version: the server has nothing newer
        app.tap("V 1.0.0");
        assertTrue(shown().contains("已经是最新版本！"));
        // customer service
        app.tap("联系客服").tap("复制");
        assertEquals("10000000000", com.blankj.utilcode.util.ClipboardUtils.getText().toString());
        assertEquals("已复制到粘贴板", AppDriver.toast());
        // invite: the invite code goes to WeChat
        app.tap("邀请好友");
        // The first recorded request is the invite share, and its text object must carry the
        // logged-in user's invite code.
        String text = ((WXTextObject) ((SendMessageToWX.Req) weChat.get(0)).message.mediaObject).text;
        assertTrue(text, text.contains(SystemStateJudge.getUser().getInfo().getInviteCode()));
        // the links
        opens("开通会员", VipActivity.class);
        opens("学习阶段设置", PhaseActivity.class);
        opens("关于我们", AboutActivity.class);
        opens("AI 语言模型", AiModelActivity.class);
        opens("分享给好友", ShareActivity.class);
        opens("意见反馈", FeedbackActivity.class);
        app.tap(R.id.y);
        assertEquals(WebActivity.class, app.top().getClass());
        app.back();
    }

    @Test
    public void centreLogsOut() {
        app.open(new Intent(app.app, CenterActivity.class)).waitFor(300);
        app.tap("退出登录");
        assertTrue(shown().contains("退出以后，您将无法使用app,确定退出当前账号"));
        // The wait lets the logout finish; then the login screen must be on top and the stored
        // login gone.
        app.tap("确定退出").waitFor(300);
        assertEquals(LoginActivity.class, app.top().getClass());
        assertFalse(SystemStateJudge.isLogin());
    }

    @Test
    public void inviteCodeDialogBindsTheCode() {
        // Taken before switching accounts, so the first account's code is bound by a second one.
        String inviter = SystemStateJudge.getUser().getInfo().getInviteCode();
        login("13800000022");
        app.open(new Intent(app.app, CenterActivity.class)).waitFor(300);
        app.tap("填写邀请码").type("请输入邀请码", inviter).tap("确定").waitFor(300);
        // After a successful bind the dialog closes, so its hint no longer shows.
        assertFalse(shown().contains("请输入邀请码"));
        // the server holds the bind: a second one is refused with its reason, and the dialog stays
        app.tap("填写邀请码").type("请输入邀请码", inviter).tap("确定").waitFor(300);
        assertEquals("已绑定过邀请码", AppDriver.toast());
        // After the refusal, the dialog still holds the typed code, which AppDriver shows in angle
        // brackets as an EditText.
        assertTrue(shown().contains("<" + inviter + ">"));
    }

    @Test
    public void about() {
        app.open(new Intent(app.app, AboutActivity.class)).waitFor(300);
        assertTrue(shown().contains("V 1.0.0"));
        app.tap("版本检查");
        assertTrue(shown().contains("已是最新版本！"));
        opens("隐私政策", WebActivity.class);
        opens("投诉举报", ReportActivity.class);
    }

    @Test
    public void aboutLogsOffTheAccount() {
        // Kept so it can be tried again after the account is gone.
        String token = SystemStateJudge.getToken();
        app.open(new Intent(app.app, AboutActivity.class)).waitFor(300);
        app.tap("注销账号").tap("确定注销").waitFor(500);
        assertEquals(LoginActivity.class, app.top().getClass());
        assertFalse(SystemStateJudge.isLogin());
        SystemStateJudge.setToken(token);
        // The restored token must now be refused with some error, so the cancellation reached the
        // server and did not only clear local state.
        HttpWrapper.getUserInfo().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(e -> true);
    }

    @Test
    public void report() throws Exception {
        app.open(new Intent(app.app, ReportActivity.class)).waitFor(300);
        // The binding is found through a view on screen; classType is the report's type Spinner.
        ActivityReportBindingImpl binding = DataBindingUtil.findBinding(AppDriver.find("提交"));
        Spinner types = binding.classType;
        // Four entries: the prompt at position 0 and three types after it.
        assertEquals(4, types.getCount());
        assertEquals("请选择投诉类型", types.getItemAtPosition(0));
        assertEquals("内容不当", types.getItemAtPosition(1));
        // Each tap below fills one more field and gets the next toast, so validation checks type,
        // then contact, then content.
        app.tap("提交");
        assertEquals("请选择投诉类型！", AppDriver.toast());
        // Position 2 is a real type rather than the prompt at 0. settle() lets the selection
        // callback run before the tap.
        types.setSelection(2);
        app.settle().tap("提交");
        assertEquals("请填写联系方式！", AppDriver.toast());
        app.type("请输入联系方式", "13800000021").tap("提交");
        assertEquals("反馈内容不能为空！", AppDriver.toast());
        app.type("请输入内容", "a rude reply").tap("提交").waitFor(300);
        assertEquals("提交成功！", AppDriver.toast());
        // A successful submit finishes the activity and leaves none on top.
        assertNull(app.top());

        // the server out of reach: a type from the screen's own list is not sent, and the screen stays
        StubServer.stop();
        app.open(new Intent(app.app, ReportActivity.class)).waitFor(300);
        ((ActivityReportBindingImpl) DataBindingUtil.findBinding(AppDriver.find("提交"))).classType.setSelection(2);
        app.settle().type("请输入联系方式", "13800000021").type("请输入内容", "a rude reply").tap("提交");
        // The toast is the same as for no type at all, so the type check stops the submit before
        // anything is sent.
        assertEquals("请选择投诉类型！", AppDriver.toast());
        assertTrue(app.top() instanceof ReportActivity);
    }

    @Test
    public void shareRowsGoToWeChat() {
        app.open(new Intent(app.app, ShareActivity.class));
        ActivityShareBindingImpl binding = DataBindingUtil.findBinding(AppDriver.find("立即分享"));
        // Five share rows clicked in turn, each expected to produce one request through the proxy.
        for (android.view.View row : new android.view.View[]{binding.btnWearable, binding.btnWearableDesc, binding.btnWhatsapp, binding.btnWhatsappDesc, binding.btnXmen}) {
            row.performClick();
        }
        assertEquals(5, weChat.size());
        // Only the fifth request is checked for its kind, a message share.
        assertTrue(weChat.get(4) instanceof SendMessageToWX.Req);
    }

    @Test
    public void vipPurchaseEndsUnpaid() {
        app.open(new Intent(app.app, VipActivity.class)).waitFor(500);
        String screen = shown();
        assertTrue(screen, screen.contains("月度会员") && screen.contains("季度会员") && screen.contains("年度会员") && screen.contains("您还未开通会员"));
        app.tap("季度会员");
        ItemVipBindingImpl first = DataBindingUtil.findBinding(AppDriver.find("月度会员"));
        ItemVipBindingImpl second = DataBindingUtil.findBinding(AppDriver.find("季度会员"));
        // Selection follows the tapped plan: only its check icon is visible.
        assertEquals(android.view.View.GONE, first.iconView.getVisibility());
        assertEquals(android.view.View.VISIBLE, second.iconView.getVisibility());
        app.tap("立即开通").waitFor(500);
        // The first request sent is the payment, whose prepayId from the created order starts with
        // prepay-.
        PayReq pay = (PayReq) weChat.get(0);
        assertTrue(pay.prepayId.startsWith("prepay-"));
        // WeChat never answers: nobody is a member, and the free-use limit stays
        assertFalse(HttpWrapper.getUserInfo().blockingFirst().getVip().isIsVip());
        assertFalse(HttpWrapper.getUserMessage().blockingFirst().isIsVip());
    }

    @Test
    public void versionCheckOffersANewerVersion() {
        // The installed app reports 0.9.0, while the centre test shows V 1.0.0 with nothing newer.
        // MainActivity's check therefore finds a newer version and shows the offer.
        shadowOf(app.app.getPackageManager()).getInternalMutablePackageInfo(app.app.getPackageName()).versionName = "0.9.0";
        app.open(new Intent(app.app, MainActivity.class)).waitFor(300);
        assertTrue(shown().contains("首个版本"));
    }

    /** Logs in through the server as the login screen does. */
    private static void login(String phone) {
        // Same order as the login screen: captcha image, an SMS code request answered with that
        // captcha's code, then mobile login with the SMS code.
        VerificationImageBean image = HttpWrapper.getLoginVerificationImage().blockingFirst();
        HttpWrapper.getVerificationCode(phone, image.getCaptchaId(), Codes.captcha(image.getCaptchaId())).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, Codes.sms(phone)).blockingFirst();
        // The login is stored first, so getUserInfo runs under its token.
        SystemStateJudge.setLogin(login);
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
    }

    @Test
    public void feedback() {
        app.open(new Intent(app.app, FeedbackActivity.class));
        // the picture: a long press offers to save it
        ActivityFeedbackBindingImpl binding = DataBindingUtil.findBinding(AppDriver.find("提交"));
        binding.mboundView4.performLongClick();
        // Registered under the MediaStore authority, so the saved picture's insert goes to Album,
        // and the stream registered on its URI captures the bytes.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(app.app.getContentResolver()).registerOutputStream(Album.PICTURE, picture);
        app.settle().tap("保存图片");
        assertEquals("保存成功！", AppDriver.toast());
        // Non-empty output shows the picture was encoded and written.
        assertTrue(picture.size() > 0);

        app.tap("提交");
        assertEquals("请填写联系方式！", AppDriver.toast());
        app.type("请输入联系方式", "13800000021").tap("提交");
        assertEquals("反馈内容不能为空！", AppDriver.toast());
        app.type("请输入内容", "more scenes please").tap("提交").waitFor(500);
        assertEquals("反馈已提交，感谢您的建议！", AppDriver.toast());
        // A successful submit finishes the screen and leaves no activity on top.
        assertNull(app.top());
    }

    /** The device's photo album: the picture written to it goes to the stream the test registers. */
    public static class Album extends ContentProvider {
        /**
         * Item 1 of the external images table, returned for every insert; the test registers its
         * output stream on this URI.
         */
        static final Uri PICTURE = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets the same URI, so the one registered stream receives the write.
            return PICTURE;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row updated, whatever the values.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // where the saved picture lies, as the device's album answers
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // The same file path is answered for any query.
            row.addRow(new Object[]{"/storage/emulated/0/DCIM/1.jpg"});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
