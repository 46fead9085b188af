package mn.ai.talkspeckltranslate.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import app.persons.PersonCatalog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.db.DaoManager;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.VerificationImageBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerReceiveTextItemBinding;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerSendTextItemBinding;
import mn.ai.talkspeckltranslate.ui.activity.center.CenterActivity;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticActivity;
import mn.ai.talkspeckltranslate.ui.activity.scene.SceneActivity;
import mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceActivity;
import mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenActivity;
import mn.ai.talkspeckltranslate.ui.activity.topic.TopicActivity;
import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateActivity;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipActivity;
import mn.ai.talkspeckltranslate.ui.activity.word.LookWordActivity;
import mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookActivity;

import net.valroza.SocketManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.Codes;
import server.StubServer;

/** The chat screen's jobs, tried as a new user against the stand-in server (a tall screen shows the whole talk). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChatActivityTest {
    private static final String SENT = "I like green tea";
    private static final String REPLY = "You said \"I like green tea\" (4 words). Can you tell me more?";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server", StubServer.start(0));
        app = new AppDriver();
        // the app's database stays open across tests (DaoManager): start from an empty one
        if (DaoManager.getInstance().getDaoSession() != null) {
            DaoManager.getInstance().getDaoSession().getChatMessageDao().deleteAll();
        }
    }

    @After
    public void tearDown() throws Exception {
        // the screens close, so they stop listening to the app's bus
        app.quit();
        StubServer.stop();
        ShadowAudioRecord.clearSource();
    }

    /** Logs in a new user as the login screen does (captcha, SMS, phone), then opens the chat as it does. */
    private void openChat(String phone) {
        VerificationImageBean captcha = HttpWrapper.getLoginVerificationImage().blockingFirst();
        HttpWrapper.getVerificationCode(phone, captcha.getCaptchaId(), Codes.captcha(captcha.getCaptchaId())).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, Codes.sms(phone)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
        SystemStateJudge.setLogin(login);
        open();
    }

    private void open() {
        app.open(new Intent(app.app, ChatActivity.class)).waitFor(3000);
    }

    /** Waits, as a user does, until the screen shows what is asked (replies come from the server and are typed out). */
    private void waitUntil(BooleanSupplier shown) {
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) app.waitFor(500);
        assertTrue(app.screen(), shown.getAsBoolean());
    }

    /** Sends the text and waits for the AI's reply to it. */
    private void talk(String text, String reply) {
        send(text);
        waitUntil(() -> count(app.screen(), reply) == 1 && stored().contains(reply));
    }

    private void send(String text) {
        app.type("说点什么吧", text).tap("发送");
    }

    private List<String> questions() {
        List<String> all = new ArrayList<>();
        for (ChatQuestion q : HttpWrapper.getChatQuestion().blockingFirst()) all.add(q.getContent());
        return all;
    }

    private List<String> lines() {
        return Arrays.asList(app.screen().split("\n"));
    }

    private List<String> shownQuestions() {
        List<String> shown = new ArrayList<>(lines());
        shown.retainAll(questions());
        return shown;
    }

    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll()) texts.add(m.getText());
        return texts;
    }

    private static int count(String screen, String text) {
        return screen.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void opensWithTheTutorTheSocketThisUsersHistoryAndAQuestion() {
        openChat("13900000201");
        ChatActivity chat = (ChatActivity) app.top();
        assertNotNull(((ImageView) chat.findViewById(R.id.chat_class_study)).getDrawable());
        assertTrue(SocketManager.socket.connected());
        // the tutors' pictures tell them apart
        List<LanguagePerson> tutors = PersonCatalog.englishPersons();
        assertEquals(tutors.size(), tutors.stream().map(t -> ((GradientDrawable) app.app.getDrawable(t.getHeaderImg())).getColor().getDefaultColor()).distinct().count());
        waitUntil(() -> shownQuestions().size() == 1);
        talk(SENT, REPLY);

        // the same user comes back: the talk is there, with a new opening question
        chat.finish();
        open();
        waitUntil(() -> shownQuestions().size() == 2);
        assertTrue(lines().contains(SENT));

        // another user sees none of it
        app.top().finish();
        openChat("13900000202");
        waitUntil(() -> shownQuestions().size() == 1);
        assertFalse(lines().contains(SENT));
    }

    @Test
    public void theChatOpensWhileTheServerCannotBeReached() throws Exception {
        openChat("13900000212");
        app.top().finish();
        StubServer.stop();
        // on a device an error that no one handles ends the app
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            open();
            assertEquals(List.of(), unhandled);
            assertTrue(app.top() instanceof ChatActivity);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void sendTextShowsAndStoresItThenTheReply() {
        openChat("13900000203");
        send(SENT);
        assertTrue(lines().contains(SENT));
        // a second message while the reply is pending
        send("And coffee");
        assertEquals(app.app.getString(R.string.g), AppDriver.toast());
        waitUntil(() -> count(app.screen(), REPLY) == 1 && stored().containsAll(Arrays.asList(SENT, REPLY)));

        // the keyboard's send with nothing typed
        EditText input = (EditText) AppDriver.find("And coffee");
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.settle();
        assertEquals(app.app.getString(R.string.d), AppDriver.toast());
        // sending is open again after the reply
        input.setText("Bye");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String bye = "You said \"Bye\" (1 word). Can you tell me more?";
        waitUntil(() -> count(app.screen(), bye) == 1);

        // the server refuses the token (the session has run out): the chat gives way to the login screen
        SystemStateJudge.setToken("run-out");
        send("Hello again");
        waitUntil(() -> app.top() instanceof LoginActivity);
        assertFalse(SystemStateJudge.isLogin());
    }

    @Test
    public void randomTopicShowsEachQuestionOnceThenStartsOver() {
        // as on a new install, no question has been shown yet
        if (DaoManager.getInstance().getDaoSession() != null) DaoManager.getInstance().getDaoSession().getChatQuestionDao().deleteAll();
        openChat("13900000204");
        waitUntil(() -> shownQuestions().size() == 1);
        for (int i = 2; i <= questions().size() + 1; i++) {
            int shown = i;
            app.tap("随机话题");
            waitUntil(() -> shownQuestions().size() == shown);
            if (shown == questions().size()) assertEquals(new HashSet<>(questions()), new HashSet<>(shownQuestions()));
        }
        // all have been shown: a chat opened now still gets its opening question
        app.top().finish();
        open();
        waitUntil(() -> shownQuestions().size() == questions().size() + 2);
    }

    @Test
    public void aSceneFromItsPickerStartsThatTalkAndClosingItEndsIt() {
        openChat("13900000205");
        // what the scene picker sends when a scene is chosen
        ChatMessage scene = new ChatMessage(1);
        scene.setUpMsg("Hi there! What can I get for you today?");
        scene.setPromptId("s1");
        scene.setSocketType(1);
        scene.setSceneTitle("Ordering coffee");
        scene.setRead(true);
        Messenger.getDefault().send(scene);
        waitUntil(() -> app.screen().contains("Tell me more about Ordering coffee."));
        assertEquals(View.VISIBLE, app.view(R.id.chat_close_scene).getVisibility());
        assertEquals(1, Codes.turns(SystemStateJudge.getToken()));

        app.tap(R.id.chat_close_scene).tap(app.app.getString(R.string.e));
        waitUntil(() -> app.screen().contains("conversation ended!") && Codes.turns(SystemStateJudge.getToken()) == 0);
        assertEquals(View.GONE, app.view(R.id.chat_close_scene).getVisibility());
    }

    @Test
    public void rowMenuCopiesLooksUpAndDeletesAndGrammarIsOptimised() {
        openChat("13900000206");
        talk(SENT, REPLY);
        View row = (View) AppDriver.find(SENT).getParent();

        row.performLongClick();
        app.settle().tap("复制");
        assertEquals(SENT, ClipboardUtils.getText().toString());

        // a finger held on the tutor's reply opens its menu too
        row(ImChatRecyclerReceiveTextItemBinding.class, REPLY).messageTextView.performLongClick();
        app.settle().tap("复制");
        assertEquals(REPLY, ClipboardUtils.getText().toString());

        // the optimise trigger shows; the AI's grammar score of the sentence (no end mark: one fault);
        // Grammar shows the mended sentence with its controls, a second tap hides them
        assertTrue(((View) AppDriver.find("优化句子").getParent()).getHeight() > 0);
        waitUntil(() -> lines().contains("80"));
        app.tap("语法");
        waitUntil(() -> lines().containsAll(Arrays.asList(SENT + ".", "朗读优化句", "跟读优化句")));
        app.tap("语法");
        assertFalse(lines().contains(SENT + "."));
        assertFalse(lines().contains("跟读优化句"));

        row.performLongClick();
        app.settle().tap("查词");
        assertTrue(app.top() instanceof LookWordActivity);
        app.back();

        row.performLongClick();
        app.settle().tap("删除");
        waitUntil(() -> !lines().contains(SENT) && !stored().contains(SENT));
    }

    @Test
    public void theFreeUseLimitShowsTheVipCardAndStaysInForce() {
        Codes.setParam("freeCount", "1");
        openChat("13900000207");
        talk(SENT, REPLY);
        String card = "今日免费对话及纠错1次已用完，开通会员可以无限对话及纠错!";
        send("Second");
        waitUntil(() -> count(app.screen(), card) == 1);
        // further sends show the card again and reach no one
        send("Third");
        assertEquals(2, count(app.screen(), card));
        // a new visit: the server still refuses
        app.top().finish();
        app.settle();
        open();
        send("Fourth");
        waitUntil(() -> count(app.screen(), card) == 1);
        app.tap("开通会员");
        assertTrue(app.top() instanceof VipActivity);
    }

    @Test
    public void everyCommandOpensItsScreen() {
        openChat("13900000208");
        Object[][] commands = {
                {"单词本", WordBookActivity.class}, {"翻译", TranslateActivity.class},
                {"音标", PhoneticActivity.class}, {"句子跟读", SentenceActivity.class},
                {"开通会员，无限对话", VipActivity.class}, {R.id.chat_tab_theme, TopicActivity.class},
                {R.id.chat_tab_scene, SceneActivity.class}, {R.id.chat_tab_spoken, SpokenActivity.class},
                {R.id.chat_center, CenterActivity.class}, {R.id.chat_class_study, PhaseActivity.class}};
        for (Object[] command : commands) {
            if (command[0] instanceof String) app.tap((String) command[0]);
            else app.tap((Integer) command[0]);
            assertEquals(command[1], app.top().getClass());
            app.top().finish();
            app.settle();
        }
    }

    /** Records a voice message from the talk button (the microphone allowed) and waits for the reply to it. */
    private ChatMessage talkByVoice(String phone) {
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver.microphone(Integer.MAX_VALUE);
        openChat(phone);
        app.tap(R.id.voiceButton);
        assertTrue(app.screen().contains("权限申请说明"));
        app.tap("我知道了");
        assertTrue(lines().contains(app.app.getString(R.string.recording_title)));
        app.waitFor(1000).tap(R.id.send_record_image);
        waitUntil(() -> voice() != null && stored().contains(reply(voice().getText())));
        return voice();
    }

    private ChatMessage voice() {
        for (ChatMessage m : DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll()) {
            if (m.isAudio() && m.getType() == 8) return m;
        }
        return null;
    }

    private static String reply(String said) {
        return "You said \"" + said + "\" (4 words). Can you tell me more?";
    }

    /** Every clip the app plays (each lasts 0.3 s). */
    private static List<DataSource> played() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        return played;
    }

    private static DataSource clip(ChatMessage m) {
        return DataSource.toDataSource(m.getMediaFilePath());
    }

    private ChatMessage stored(String text) {
        for (ChatMessage m : DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll()) {
            if (text.equals(m.getText())) return m;
        }
        return null;
    }

    @Test
    public void aVoiceMessageIsRecognisedScoredAnsweredAndTheReplySpoken() {
        List<DataSource> played = played();
        ChatMessage voice = talkByVoice("13900000209");
        // the server heard about a second of audio; the row shows it with its pronunciation score
        assertTrue(voice.getText(), voice.getText().matches("Audio of 1\\.\\d seconds\\."));
        assertTrue(lines().contains(voice.getText()));
        String total = voice.getEvaluatorResult().replaceAll("(?s).*?read_chapter[^>]*total_score=\"(\\d+).*", "$1");
        waitUntil(() -> lines().contains(total));
        // the reply came over the socket and its voice from the server was played
        waitUntil(() -> lines().contains(reply(voice.getText())));
        assertTrue(played.contains(clip(stored(reply(voice.getText())))));
    }

    /** The chat row of the kind that shows the text. */
    private <T> T row(Class<T> kind, String text) {
        for (TextView v : AppDriver.views(app.top().getWindow().getDecorView(), TextView.class)) {
            Object row = DataBindingUtil.findBinding(v);
            if (text.equals(v.getText().toString()) && kind.isInstance(row)) return kind.cast(row);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aRowsPlayButtonReplaysItsVoice() {
        List<DataSource> played = played();
        ChatMessage voice = talkByVoice("13900000210");
        ChatMessage answer = stored(reply(voice.getText()));
        played.clear();

        ImChatRecyclerSendTextItemBinding mine = row(ImChatRecyclerSendTextItemBinding.class, voice.getText());
        assertTrue(mine.playIconView.isEnabled());
        mine.playIconView.performClick();
        app.waitFor(500);
        ImChatRecyclerReceiveTextItemBinding tutor = row(ImChatRecyclerReceiveTextItemBinding.class, reply(voice.getText()));
        tutor.playIconView.performClick();
        app.waitFor(500);
        assertEquals(Arrays.asList(clip(voice), clip(answer)), played);
    }

    /** The system's answer to the app's newest permission request: the microphone refused, perhaps for good. */
    private void refuseMicrophone(boolean forGood) {
        shadowOf(app.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, !forGood);
        Intent request = app.systemScreens.get(app.systemScreens.size() - 1);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        shadowOf(app.top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        app.settle();
    }

    @Test
    public void aDeniedMicrophoneGivesTheCodesMessage() {
        openChat("13900000211");
        app.tap(R.id.voiceButton).tap("我知道了");
        refuseMicrophone(false);
        assertEquals("获取录音权限失败", AppDriver.toast());

        // the explanation shows once; refused for good, the app's settings page opens
        app.tap(R.id.voiceButton);
        assertFalse(app.screen().contains("权限申请说明"));
        refuseMicrophone(true);
        assertEquals("被永久拒绝授权，请手动授予录音权限", AppDriver.toast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.systemScreens.get(app.systemScreens.size() - 1).getAction());
        assertFalse(lines().contains(app.app.getString(R.string.recording_title)));
    }
}
