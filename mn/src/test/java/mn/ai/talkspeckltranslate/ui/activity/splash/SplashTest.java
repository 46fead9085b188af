/*
 * Checks the launcher screen with a fresh StubServer per test; each test builds its own AppDriver
 * and launches the app as a user would. On a first start a consent dialog is shown. Declining
 * leads to a second prompt, and declining that too finishes the app with the agreement still
 * unrecorded. Accepting records the agreement in SystemStateJudge and opens LoginActivity one
 * second later, and later launches skip the dialog. The dialog's user-agreement link opens
 * WebActivity.
 */
package mn.ai.talkspeckltranslate.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import server.StubServer;

/** The launcher: the privacy consent on a first start, then the route on after one second. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void server() throws Exception {
        System.setProperty("app.server", StubServer.start(0));
    }

    @After
    public void stop() throws Exception {
        StubServer.stop();
    }

    @Test
    public void theLauncherShowsTheConsentDialogOnAFirstStart() {
        // screen() renders the top activity as text that starts with "== " and the activity's
        // class name.
        String screen = new AppDriver().launch().screen();
        assertTrue(screen, screen.startsWith("== SplashActivity"));
        assertTrue(screen, screen.contains("《用户协议》和《隐私政策》"));
        // The two buttons appear on consecutive lines of the rendered screen.
        assertTrue(screen, screen.contains("不同意\n同意"));
    }

    @Test
    public void decliningAsksOnceMoreAndASecondDeclineEndsTheApp() {
        AppDriver app = new AppDriver().launch().tap("不同意");
        assertTrue(app.screen(), app.screen().contains("您需要同意相关协议 才能救使用我们的服务哦\n暂不\n去同意"));
        // 去同意 goes back to the consent dialog
        app.tap("去同意");
        assertFalse(app.screen().contains("暂不"));
        app.tap("不同意").tap("暂不");
        // A null top activity means the second decline left no activity open.
        assertNull(app.top());
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
    }

    @Test
    public void acceptingOpensLoginAfterOneSecondAndTheNextStartSkipsTheDialog() {
        AppDriver app = new AppDriver().launch().tap("同意");
        // Right after accepting, the splash is still on top, because the route on waits one
        // second.
        assertEquals("SplashActivity", app.top().getClass().getSimpleName());
        app.waitFor(1000);
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());

        app.quit();
        app = new AppDriver().launch();
        // On the second launch the screen holds only the header line, which shows the consent
        // dialog was not shown again.
        assertEquals("== SplashActivity\n", app.screen());
        app.waitFor(1000);
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());

        // left within the second: nothing opens after the user has gone
        app.quit();
        // Going back before the second passes leaves no activity, so the delayed route must not
        // open one once the user has gone.
        app = new AppDriver().launch().back().waitFor(1000);
        assertNull(app.top());
    }

    @Test
    public void theConsentDialogsUserAgreementLinkOpensTheFetchedPage() {
        AppDriver app = new AppDriver().launch().waitFor(300);
        TextView text = (TextView) AppDriver.find("同意").getRootView().findViewById(R.id.M0);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Sorting by span start makes index 0 the first link in the dialog text, the user
        // agreement.
        java.util.Arrays.sort(links, java.util.Comparator.comparingInt(spanned::getSpanStart));
        links[0].onClick(text);
        app.settle();
        assertEquals("WebActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("用户协议"));
        WebView page = AppDriver.views(app.top().getWindow().getDecorView(), WebView.class).get(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>AI Spoken English用户协议</h3>"));
    }
}
