/*
 * Opens RecordingDialog, ReadAfterDialog and SentenceOptimizeDialog directly over a bare
 * AppCompatActivity built by Robolectric, with AppDriver.microphone feeding the recordings and
 * ShadowMediaPlayer reporting every played source as 400 ms long. Helpers read a text or its
 * red-coloured words from the topmost window, tell whether a voice icon's AnimationDrawable is
 * running, and write a WAV take to the activity's files directory. Tests check the message a
 * dialog hands on, the scores and red words shown after a take, microphone-permission handling, a
 * two-minute limit driven by an RxJava TestScheduler, and that optimisation results are stored
 * with the message and reused.
 */
package mn.ai.talkspeckltranslate.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.king.view.circleprogressview.CircleProgressView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.libcoremodel.manage.Injection;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.optimize.SentenceOptimizeDialog;
import mn.ai.talkspeckltranslate.ui.dialog.readAfter.ReadAfterDialog;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialog;
import server.StubServer;

/**
 * The voice dialogs, opened over a screen as the chat opens them, against a paced microphone
 * that speaks for its first 0.2 s and then is silent, and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogsTest {
    private static final String SENTENCE = "Hello world. Go";
    private AppDriver app;
    private AppCompatActivity screen;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server", StubServer.start(0));
        app = new AppDriver();
        AppDriver.microphone(3200);
        // MediaInfo(400, 0) gives every source a 400 ms duration and no preparation delay, so a
        // 600 ms wait is past the end of any playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // A plain AppCompatActivity hosts the dialogs, so no app screen logic runs behind them.
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The microphone source is cleared so the next test does not inherit this one's audio.
        ShadowAudioRecord.clearSource();
        StubServer.stop();
    }

    private static String text(int id) {
        // The last entry of AppDriver.windows() is the topmost window, which is the open dialog.
        return ((TextView) AppDriver.windows().get(AppDriver.windows().size() - 1).findViewById(id)).getText().toString();
    }

    private static List<String> redWords(int id) {
        TextView view = AppDriver.windows().get(AppDriver.windows().size() - 1).findViewById(id);
        Spanned text = (Spanned) view.getText();
        List<String> red = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Only spans coloured exactly Color.RED are counted, and each span adds its own text,
            // so a word covered by two spans appears twice; callers apply distinct() for that
            // reason.
            if (span.getForegroundColor() == Color.RED) {
                red.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            }
        }
        return red;
    }

    private boolean animating(int id) {
        // The cast requires the icon's drawable to be an AnimationDrawable; isRunning tells
        // whether playback is animating it.
        return ((AnimationDrawable) ((ImageView) app.view(id)).getDrawable()).isRunning();
    }

    /** A WAV take: a tone for the given seconds, then silence. */
    private File take(int voiced, int silent) throws IOException {
        // At 16000 samples per second, take(1, 2) gives n = 48000 samples and a buffer of 44 +
        // 96000 bytes.
        int n = (voiced + silent) * 16000;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte PCM WAV header: RIFF size 36 + 2n, a 16-byte fmt chunk with format 1, one
        // channel, 16000 Hz, a byte rate of 32000 (16000 samples times 2 bytes), block align 2 and
        // 16 bits, then the data size 2n.
        wav.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            // Voiced samples are a sine of amplitude 8000 stepping 0.2 radians per sample; the
            // rest stay zero.
            wav.putShort(i < voiced * 16000 ? (short) (8000 * Math.sin(i * 0.2)) : 0);
        }
        // Each call overwrites the same take.wav in the host activity's files directory.
        File file = new File(screen.getFilesDir(), "take.wav");
        Files.write(file.toPath(), wav.array());
        return file;
    }

    private static ChatMessage voiceMessage(String path) {
        ChatMessage message = new ChatMessage();
        // Uses the same type 8 that the recording dialog's handed-on message is asserted to carry.
        message.setType(8);
        message.setText(SENTENCE);
        message.setIsAudio(true);
        message.setMediaFilePath(path);
        return message;
    }

    @Test
    public void recordingDialogRecordsFromOpeningAndSendHandsOnTheWav() {
        ChatMessage[] sent = new ChatMessage[1];
        RecordingDialog dialog = new RecordingDialog();
        dialog.init(screen);
        dialog.show();
        // The listener is set after show, which still works because the message is handed on only
        // at send.
        dialog.setListener(message -> sent[0] = message);
        app.waitFor(300);
        assertTrue(app.screen(), app.screen().contains(screen.getString(R.string.recording_title)));

        app.tap(R.id.send_record_image);
        assertNotNull(sent[0]);
        assertTrue(sent[0].isAudio());
        assertEquals(8, sent[0].getType());
        File wav = new File(sent[0].getMediaFilePath());
        // The file must exceed the 44-byte header by more than 3200 bytes to count as holding
        // recorded sound.
        assertTrue("the take holds what the microphone heard", wav.length() > 44 + 3200);
        // A null dialog and a hidden one both count as closed.
        assertTrue("the dialog closed", dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // stop: the dialog closes and hands nothing on
        sent[0] = null;
        RecordingDialog second = new RecordingDialog();
        second.init(screen);
        second.show();
        second.setListener(message -> sent[0] = message);
        // A short wait lets the recording start before stop is tapped.
        app.waitFor(100);
        app.tap(R.id.stop_record_image);
        assertNull(sent[0]);
        assertTrue(second.getDialog() == null || !second.getDialog().isShowing());
    }

    @Test
    public void readAfterScoresTheTakeAndMarksTheMissedWordsRed() {
        // With the permission granted, the read-after button starts recording at once.
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatMessage message = new ChatMessage();
        message.setType(8);
        message.setText(SENTENCE);
        ReadAfterDialog dialog = ReadAfterDialog.newInstance(message);
        dialog.init(screen);
        dialog.show();
        app.settle();
        assertTrue(app.screen().contains(SENTENCE));

        app.tap(screen.getString(R.string.layout_read_after));
        app.waitFor(2000);
        // After two seconds the timer reads "00:0" plus one digit.
        assertTrue(text(R.id.tv_time), text(R.id.tv_time).matches("00:0\\d"));
        app.tap(R.id.iv_send_record).waitFor(300);

        // only "hello" was heard: a third of the words read, and read clearly
        assertEquals("33", text(R.id.tv_integrity));
        assertEquals("33", text(R.id.tv_accuracy));
        CircleProgressView circle = app.view(R.id.i_replay);
        assertTrue(circle.getLabelText(), Integer.parseInt(circle.getLabelText()) > 0);
        // distinct() removes repeats, since a word may sit under more than one red span.
        assertEquals(List.of("world", "Go"), redWords(R.id.a_msg_content).stream().distinct().collect(Collectors.toList()));

        // a second take, all of it heard: no word of the first take stays red
        AppDriver.microphone(Integer.MAX_VALUE);
        app.tap(screen.getString(R.string.layout_read_after)).waitFor(2000);
        app.tap(R.id.iv_send_record).waitFor(300);
        assertEquals("100", text(R.id.tv_integrity));
        // The red marks from the first take are cleared, so none remain.
        assertEquals(List.of(), redWords(R.id.a_msg_content));

        // one's own take plays back, its icon animating until it ends
        app.tap(R.id.layout_spoken_my);
        assertTrue(animating(R.id.iv_my_voice));
        app.waitFor(600);
        // Playback lasts 400 ms, so after 600 ms the animation has stopped.
        assertFalse(animating(R.id.iv_my_voice));
    }

    @Test
    public void readAfterTakeEndsUnscoredAtTheTwoMinuteLimit() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on the TestScheduler, so recording time
        // advances only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            ReadAfterDialog dialog = ReadAfterDialog.newInstance(voiceMessage(null));
            dialog.init(screen);
            dialog.show();
            app.settle();
            app.tap(screen.getString(R.string.layout_read_after));
            // After 119 virtual seconds the timer already reads 02:00 while the take is still
            // running; one more second ends it.
            clock.advanceTimeBy(119, TimeUnit.SECONDS);
            app.settle();
            assertEquals("02:00", text(R.id.tv_time));
            assertFalse(app.screen(), app.screen().contains(screen.getString(R.string.layout_read_after)));

            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.settle();
            // the take is dropped: the read-after button is back, no scores
            assertTrue(app.screen().contains(screen.getString(R.string.layout_read_after)));
            assertFalse(app.view(R.id.layout_result).isShown());
        } finally {
            // Reset in finally so later tests get the real computation scheduler back even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void readAfterWithoutTheMicrophoneSaysWhy() {
        shadowOf(app.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ReadAfterDialog dialog = ReadAfterDialog.newInstance(voiceMessage(null));
        dialog.init(screen);
        dialog.show();
        app.settle();

        // With rationale allowed, a denial counts as an ordinary refusal and only a toast follows.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        app.tap(screen.getString(R.string.layout_read_after));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The permission result is fed to the activity by hand, using the code and permissions of
        // the request it last made.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        app.settle();
        assertEquals("获取录音权限失败", AppDriver.toast());

        // denied for good: the app's settings page opens
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        app.tap(screen.getString(R.string.layout_read_after));
        request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("被永久拒绝授权，请手动授予录音权限", AppDriver.toast());
        app.settle();
        // systemScreens records intents that leave the app; the last one must open this app's
        // details page in settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.systemScreens.get(app.systemScreens.size() - 1).getAction());
    }

    @Test
    public void sentenceOptimizeShowsGrammarAndScoresAndPlaysBothVoices() throws Exception {
        // Logs in through the WeChat login call and stores the user, so the optimisation requests
        // run as a logged-in user.
        SystemStateJudge.setLogin(HttpWrapper.loginWx("voice-dialogs").blockingFirst());
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
        // The take is one second of tone followed by two seconds of silence.
        ChatMessage message = voiceMessage(take(1, 2).getPath());
        // The message is inserted first, so results the dialog writes back land in the stored
        // record that queryTalkRecord returns below.
        Injection.provideDataRepository().insertRecord(message).blockingFirst();

        SentenceOptimizeDialog dialog = SentenceOptimizeDialog.newInstance(message);
        dialog.init(screen);
        dialog.show();
        app.waitFor(500);

        String advice = text(R.id.grammar_text);
        assertFalse(advice.isEmpty());
        assertEquals(advice, message.getGrammarOptimize());
        // The same one-in-three score as in the read-after test.
        assertEquals("33", text(R.id.accuracy_text));
        assertEquals("33", text(R.id.integrity_text));
        assertNotNull(message.getEvaluatorResult());
        CircleProgressView total = app.view(R.id.progressView);
        assertTrue(Integer.parseInt(total.getLabelText()) > 0);
        assertEquals(List.of("world", "Go"), redWords(R.id.content_text_view).stream().distinct().collect(Collectors.toList()));
        // both are stored with the message
        ChatMessage stored = Injection.provideDataRepository().queryTalkRecord().blockingFirst().get(0);
        assertEquals(advice, stored.getGrammarOptimize());
        assertEquals(message.getEvaluatorResult(), stored.getEvaluatorResult());

        // the AI voice is made by the server's text-to-voice, then played
        app.tap(R.id.ai_voice_image).waitFor(100);
        // The AI voice is a URL on the running StubServer, so it starts with the app.server
        // address.
        assertTrue(message.getAiVoice(), message.getAiVoice().startsWith(System.getProperty("app.server")));
        app.tap(R.id.my_voice_image);
        assertTrue(animating(R.id.my_voice_image));
        app.waitFor(600);
        assertFalse(animating(R.id.my_voice_image));

        // a second look reuses what the message carries: no request, no new evaluation
        StubServer.stop();
        dialog.dismiss();
        SentenceOptimizeDialog again = SentenceOptimizeDialog.newInstance(message);
        again.init(screen);
        again.show();
        app.waitFor(200);
        assertEquals(advice, text(R.id.grammar_text));
        assertEquals("33", text(R.id.accuracy_text));
        assertNull(AppDriver.toast());
    }
}
