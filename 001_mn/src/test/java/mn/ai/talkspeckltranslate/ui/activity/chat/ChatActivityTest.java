package mn.ai.talkspeckltranslate.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.db.DaoManager;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.VerificationImageBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.center.CenterActivity;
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
            DaoManager.getInstance().getDaoSession().getChatQuestionDao().deleteAll();
        }
    }

    @After
    public void tearDown() throws Exception {
        // the screens close, so they stop listening to the app's bus
        app.quit();
        StubServer.stop();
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

    /** Sends the text and waits for the AI's reply to it (the grammar score also quotes it, so twice). */
    private void talk(String text, String reply) {
        send(text);
        waitUntil(() -> count(app.screen(), reply) == 2 && stored().contains(reply));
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
    public void sendTextShowsAndStoresItThenTheReply() {
        openChat("13900000203");
        send(SENT);
        assertTrue(lines().contains(SENT));
        // a second message while the reply is pending
        send("And coffee");
        assertEquals(app.app.getString(R.string.g), AppDriver.toast());
        waitUntil(() -> count(app.screen(), REPLY) == 2 && stored().containsAll(Arrays.asList(SENT, REPLY)));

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
        waitUntil(() -> count(app.screen(), bye) == 2);
    }

    @Test
    public void randomTopicShowsEachQuestionOnce() {
        openChat("13900000204");
        waitUntil(() -> shownQuestions().size() == 1);
        for (int i = 2; i <= questions().size(); i++) {
            int shown = i;
            app.tap("Random topic");
            waitUntil(() -> shownQuestions().size() == shown);
        }
        assertEquals(new HashSet<>(questions()), new HashSet<>(shownQuestions()));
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

        app.tap("Grammar");
        waitUntil(() -> count(app.screen(), REPLY) == 3);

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
                {"Word book", WordBookActivity.class}, {"Translate", TranslateActivity.class},
                {"Phonetics", PhoneticActivity.class}, {"Sentences", SentenceActivity.class},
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
}
