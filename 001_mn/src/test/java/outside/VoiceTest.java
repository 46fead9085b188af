package outside;

import mn.ai.talkspeckltranslate.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import converter.RequestBuilder;
import listener.PlayListener;
import manager.EvaluatorManager;
import mn.ai.libcoremodel.entity.IseResult;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.recoder.WaveRecorder;

/** Recording, playback and pronunciation scoring, the parts the voice jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recorderWritesAWavOfWhatItHeard() throws Exception {
        AppDriver.microphone(Integer.MAX_VALUE);
        File file = new File(app.getFilesDir(), "rec/take.wav");
        WaveRecorder recorder = new WaveRecorder(file.getPath());
        recorder.startRecording();
        Thread.sleep(300);
        recorder.stopRecording();
        recorder.stopRecording();

        byte[] wav = Files.readAllBytes(file.toPath());
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        assertEquals(wav.length - 8, b.getInt(4));
        assertEquals("WAVE", new String(wav, 8, 4));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(16000, b.getInt(24));
        assertEquals(16, b.getShort(34));
        assertEquals(wav.length - 44, b.getInt(40));
        assertTrue("recorded some audio", wav.length - 44 > 3200);
        assertTrue("the tone is in the data", b.getShort(46) != 0);
    }

    @Test
    public void playerReportsStartAndCompletionOrError() {
        String clip = new File(app.getFilesDir(), "clip.wav").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(400, 0));
        List<String> events = new ArrayList<>();
        PlayListener listener = new PlayListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(long progress) { }
            public void onStop() { events.add("stop"); }
            public void onCompletion() { events.add("completion"); }
            public void onError(String message) { events.add("error"); }
        };
        AudioPlayer player = new AudioPlayer(app);
        player.setDataSource(clip);
        player.start(AudioManager.STREAM_MUSIC);
        player.setOnPlayListener(listener);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(List.of("start", "completion"), events);

        events.clear();
        player.setDataSource(new File(app.getFilesDir(), "missing.wav").getPath());
        player.start(AudioManager.STREAM_MUSIC);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void evaluatorScoresTheRecordingAgainstTheText() throws Exception {
        // "Hello world. Go" read as 1 s of voice then 2 s of silence: two of the three words are missing.
        File file = new File(app.getFilesDir(), "read.wav");
        ByteBuffer wav = ByteBuffer.allocate(44 + 96000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 96000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(96000);
        for (int i = 0; i < 48000; i++) {
            wav.putShort(i < 16000 ? (short) (8000 * Math.sin(i * 0.2)) : 0);
        }
        Files.write(file.toPath(), wav.array());

        EvaluatorResult[] result = new EvaluatorResult[1];
        EvaluatorManager manager = EvaluatorManager.getInstance();
        manager.startEvaluating("Hello world. Go", file.getPath());
        manager.setListener(new EvaluatorManager.EvaluatorListener() {
            public void onResult(EvaluatorResult r) { result[0] = r; }
            public void onError(SpeechError error) { }
        });
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String json = new RequestBuilder.StringSource(result[0].getResultString()).build().toString();
        JsonObject chapter = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("xml_result")
                .getAsJsonObject("read_sentence").getAsJsonObject("rec_paper").getAsJsonObject("read_chapter");
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean scores = new Gson().fromJson(json, IseResult.class)
                .getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        assertEquals(33, (int) Double.parseDouble(scores.getIntegrity_score()));
        assertEquals(33, (int) Double.parseDouble(scores.getAccuracy_score()));
        assertTrue(scores.getSentence().toString().startsWith("["));
        JsonArray sentences = chapter.getAsJsonArray("sentence");
        JsonArray words = sentences.get(0).getAsJsonObject().getAsJsonArray("word");
        assertEquals("hello", words.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("0", words.get(0).getAsJsonObject().get("dp_message").getAsString());
        assertEquals("16", words.get(1).getAsJsonObject().get("dp_message").getAsString());
        // a one-word sentence carries its word as an object, not a list
        assertEquals("go", sentences.get(1).getAsJsonObject().getAsJsonObject("word").get("content").getAsString());
    }
}
