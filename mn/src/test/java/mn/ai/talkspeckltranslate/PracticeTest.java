/*
 * Drives the practice screens through AppDriver under Robolectric, with a fresh StubServer per
 * test, and checks what is shown, played and recorded. setUp collects the shadow of each
 * MediaPlayer the app creates, fixes the length of every clip, and routes the RxJava computation
 * scheduler to a TestScheduler, so the app's Rx timers (the recording cap, the test's countdown)
 * fire only when a test moves that clock; tearDown puts all of this back. Tests read rows through
 * row(), which lays out the first list on screen. The spoken-test cases first log in through
 * HttpWrapper, using the server's Codes for the captcha and SMS answers.
 */
package mn.ai.talkspeckltranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.libcoremodel.entity.VerificationImageBean;
import mn.ai.libcoremodel.manage.Injection;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.databinding.ActivityTestQuestionsBinding;
import mn.ai.talkspeckltranslate.databinding.ImChatTestRecyclerReceiveTextItemBinding;
import mn.ai.talkspeckltranslate.databinding.PhoneticItemBinding;
import mn.ai.talkspeckltranslate.databinding.SentenceItemBinding;
import mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticActivity;
import mn.ai.talkspeckltranslate.ui.activity.result.TestResultActivity;
import mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceActivity;
import mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsActivity;
import net.valroza.SocketManager;
import server.Codes;
import server.StubServer;

/** The practice screens: phonetic chart, sentence practice, the timed spoken test and its result. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Expected data source of the first vowel's sample, and of the first sentence below; the stub
     * server's data must name these same URLs.
     */
    private static final String SAMPLE = "https://example.com/audio/phonetic/ii.mp3";
    private static final String SENTENCE = "https://example.com/audio/sentence/s1.mp3";

    private AppDriver app;
    /**
     * Shadows in creation order, appended by the create listener from setUp; played() reads them,
     * so the last entry is the newest player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Replaces the computation scheduler, so time on it moves only through advanceTimeBy or
     * triggerActions, never with the wall clock.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The returned address becomes the app's server setting; port 0 is the same default that
        // AppStart passes when no port is given.
        System.setProperty("app.server", StubServer.start(0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // every clip the app plays is a 0.3 s sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Any computation scheduler the app asks for becomes this one clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppDriver.microphone(Integer.MAX_VALUE);
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers so the TestScheduler does not leak into the next test.
        RxJavaPlugins.reset();
        ShadowAudioRecord.clearSource();
        // loginAndPickAScene connects this singleton socket, and the connection would otherwise
        // carry over into the next test.
        SocketManager.getInstance().disconnect();
        StubServer.stop();
    }

    /** The sources the app has played, in order. */
    private List<DataSource> played() {
        List<DataSource> out = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            // Players never given a source, or left in ERROR, did not play anything and are
            // skipped.
            if (p.getDataSource() != null && p.getState() != ShadowMediaPlayer.State.ERROR) {
                out.add(p.getDataSource());
            }
        }
        return out;
    }

    private void grantMicrophone(boolean granted) {
        if (granted) {
            // app.app is the object whose shadow holds the RECORD_AUDIO grant the app checks when
            // it starts a take.
            shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(app.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T row(int index) {
        // Searches the top activity's whole window, dialogs' own windows excluded, for its first
        // RecyclerView.
        RecyclerView list = firstList(app.top().getWindow().getDecorView());
        // Measuring and laying out at an exact 1080 by 4000 makes the layout manager attach rows,
        // so findViewByPosition can find them; index must be a row that fits on that page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The caller's declared type picks the binding class, unchecked, so asking for the wrong
        // type fails only where the result is used.
        return (T) DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(index));
    }

    /**
     * Depth-first, in child order; returns null when the tree holds no list.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    // ---- phonetic chart ----

    @Test
    public void phoneticChartPlaysASampleOpensExampleWordsAndRecordsAnAttempt() {
        app.open(new Intent(app.app, PhoneticActivity.class));
        String vowels = app.screen();
        assertTrue(vowels, vowels.contains("iː") && vowels.contains("ʌ"));
        app.tap("辅音");
        // Forces layout after the tab switch, so the screen read next shows the consonant rows.
        row(0);
        assertTrue(app.screen().contains("ɡ"));
        assertFalse(app.screen().contains("ʌ"));
        app.tap("元音");
        row(0);

        // the sample plays
        app.tap("iː");
        PhoneticItemBinding first = row(0);
        first.playView.performClick();
        // 500 ms outlasts the 300 ms clip, so the sample has finished.
        app.waitFor(500);
        assertEquals(List.of(DataSource.toDataSource(SAMPLE)), played());

        // one's own attempt: the explanation, the grant, then record, stop and play it back
        grantMicrophone(true);
        first = row(0);
        first.recordView.performClick();
        // Dismisses the explanation shown before the first take; recording starts after it.
        app.tap("我知道了");
        assertEquals("停止", first.recordTextView.getText().toString());
        app.waitFor(300);
        first.recordView.performClick();
        app.settle();
        assertEquals("跟读", first.recordTextView.getText().toString());
        // Path of the take just stopped; the playback check below compares against it.
        String take = first.mViewModel.recordPath;
        assertTrue(new File(take).length() > 44);
        app.tap("回放");
        app.waitFor(300);
        assertEquals(DataSource.toDataSource(take), played().get(played().size() - 1));

        // an example word opens the word pop-up
        int windows = AppDriver.windows().size();
        app.tap("see");
        assertEquals(windows + 1, AppDriver.windows().size());
    }

    @Test
    public void recordingStopsAtSixtySecondsAndADenialLeavesTheRowReady() {
        app.open(new Intent(app.app, PhoneticActivity.class));
        app.tap("iː");
        PhoneticItemBinding first = row(0);

        // denied: a toast, the row is not recording, and the next tap asks again
        grantMicrophone(false);
        SystemStateJudge.setRecordPermission(true);
        // With the permission denied, this tap must leave the row idle, and so must the second tap
        // after it.
        first.recordView.performClick();
        app.settle();
        assertFalse(first.mViewModel.getRecording());
        assertEquals("跟读", first.recordTextView.getText().toString());
        first.recordView.performClick();
        app.settle();
        assertFalse(first.mViewModel.getRecording());

        // granted: the take ends by itself at the cap
        grantMicrophone(true);
        first.recordView.performClick();
        app.settle();
        assertTrue(first.mViewModel.getRecording());
        // Sixty seconds on the test clock fires the cap timer; no real time passes.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        app.settle();
        assertFalse(first.mViewModel.getRecording());
        assertEquals("跟读", first.recordTextView.getText().toString());
        // If the file keeps the same size across another 300 ms, nothing is still writing to it.
        long size = new File(first.mViewModel.recordPath).length();
        app.waitFor(300);
        assertEquals("the recorder has stopped", size, new File(first.mViewModel.recordPath).length());

        // opening another symbol while a take runs ends the take
        first.recordView.performClick();
        // waitFor returns the driver, so the tap on another symbol comes 300 ms into the take.
        app.waitFor(300).tap("ɪ");
        assertEquals("跟读", first.recordTextView.getText().toString());
        size = new File(first.mViewModel.recordPath).length();
        app.waitFor(300);
        assertEquals("the recorder has stopped", size, new File(first.mViewModel.recordPath).length());
    }

    // ---- sentence practice ----

    @Test
    public void sentencePracticePlaysASentenceAndKeepsTheRecording() {
        app.open(new Intent(app.app, SentenceActivity.class));
        assertTrue(app.screen().contains("How are you today?"));
        SentenceItemBinding first = row(0);
        // The listen button stays hidden until a take exists.
        assertEquals(View.GONE, first.listenView.getVisibility());

        first.playView.performClick();
        app.settle();
        assertEquals("播放中", first.playView.getText().toString());
        app.waitFor(500);
        assertEquals("播放", first.playView.getText().toString());
        assertEquals(List.of(DataSource.toDataSource(SENTENCE)), played());

        grantMicrophone(true);
        first.recordView.performClick();
        app.tap("我知道了");
        app.waitFor(300);
        // Tapping the send image ends the take and keeps it, which shows the listen button.
        app.tap(R.id.send_record_image);
        assertEquals(View.VISIBLE, first.listenView.getVisibility());
        String take = first.mViewModel.recordPath.get();
        assertTrue(new File(take).length() > 44);
        first.listenView.performClick();
        app.waitFor(300);
        assertEquals(DataSource.toDataSource(take), played().get(played().size() - 1));
    }

    // ---- the timed spoken test ----

    /** Runs the app, its threads included, until the condition holds (at most 10 s). */
    private void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each pass; each pass fails after 10 s of wall time,
        // otherwise idles the main looper for 100 ms, settles the driver and sleeps 20 ms so
        // background threads can progress.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            app.settle();
        }
    }

    /** Logs in through the server as the login screen does, and connects the talk as the chat hub does. */
    private SceneList.ListBean loginAndPickAScene() {
        String phone = "13800000011";
        // Captcha image first, then the SMS code requested with that captcha's answer, then login
        // with the SMS answer for the same phone.
        VerificationImageBean image = HttpWrapper.getLoginVerificationImage().blockingFirst();
        HttpWrapper.getVerificationCode(phone, image.getCaptchaId(),
                Codes.captcha(image.getCaptchaId())).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, Codes.sms(phone)).blockingFirst();
        // Login and user info are stored before the socket connects, as the app's state holds them
        // from then on.
        SystemStateJudge.setLogin(login);
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
        SocketManager.getInstance().connect();
        // First scene of the first page, ten per page.
        return HttpWrapper.getSceneData(1, 10).getList().get(0);
    }

    private AppDriver startTest(SceneList.ListBean scene) {
        // The scene travels as the "bean" extra; open returns the driver, so calls can chain.
        return app.open(new Intent(app.app, TestQuestionsActivity.class).putExtra("bean", scene));
    }

    @Test
    public void spokenTestAsksAboutTheSceneTakesAVoiceAnswerAndEndsByDialog() throws Exception {
        SceneList.ListBean scene = loginAndPickAScene();
        startTest(scene);
        // The first played clip is the AI's spoken prompt.
        until(() -> played().size() == 1);
        // Runs the clock actions already due at the current test time without moving the clock.
        clock.triggerActions();
        app.settle();
        ImChatTestRecyclerReceiveTextItemBinding ai = row(1);
        String screen = app.screen();
        // the prompt goes out as this scene's turn: the reply is about the scene
        assertTrue(screen, screen.contains("Tell me more about " + scene.getTitleEn()));
        // The countdown starts at 1:59, so the test's limit is two minutes of clock time.
        assertTrue(screen, screen.contains("1:59后自动结束对话"));
        assertEquals(1, played().size());

        // the user answers by voice once the AI's turn is over
        ActivityTestQuestionsBinding page = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) app.top().findViewById(android.R.id.content)).getChildAt(0));
        ai.loadingView.performClick();
        grantMicrophone(true);
        page.imageView.performClick();
        // 1200 ms of recording before the send image ends the answer.
        app.waitFor(1200);
        app.tap(R.id.send_record_image);
        until(() -> played().size() == 2);
        // the answer is recognised and shown, then the AI's reply to it is spoken
        assertEquals(4, page.mViewModel.observableList.size());
        String answer = page.mViewModel.observableList.get(2).message.getText();
        ImChatTestRecyclerReceiveTextItemBinding reply = row(3);
        assertTrue(reply.messageTextView.getText().toString(),
                reply.messageTextView.getText().toString().startsWith("You said \"" + answer));
        assertEquals(2, played().size());
        // The server has counted two turns for this login; ending the talk brings it back to 0
        // below.
        assertEquals(2, Codes.turns(SystemStateJudge.getToken()));

        // ending by the dialog stores the record and ends the talk on the server
        page.toolbar.backImage.performClick();
        app.settle();
        app.tap("结束");
        // The test screen and everything under it have finished.
        until(() -> app.top() == null);
        assertEquals(0, Codes.turns(SystemStateJudge.getToken()));
        // Exactly one spoken record is stored for this scene's type.
        assertEquals(1, Injection.provideDataRepository().querySpokenRecord(scene.getType()).blockingFirst().size());
    }

    @Test
    public void spokenTestBackKeyAsksFirstAndTheTimerEndsTheTalk() {
        SceneList.ListBean scene = loginAndPickAScene();
        startTest(scene).waitFor(1000);

        // A full back key press, down then up, as a device sends it.
        app.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.settle();
        assertTrue("the screen stays under its dialog", app.top() instanceof TestQuestionsActivity);
        app.tap("取消");

        // 120 s passes the two-minute limit, so the timer ends the talk without any tap.
        clock.advanceTimeBy(120, TimeUnit.SECONDS);
        app.waitFor(1000);
        assertNull(app.top());
        assertEquals(1, Injection.provideDataRepository().querySpokenRecord(scene.getType()).blockingFirst().size());
    }

    // ---- test result ----

    @Test
    public void testResultShowsItsTabs() {
        app.open(new Intent(app.app, TestResultActivity.class));
        String screen = app.screen();
        assertTrue(screen, screen.contains("发音") && screen.contains("语法") && screen.contains("词汇"));
    }
}
