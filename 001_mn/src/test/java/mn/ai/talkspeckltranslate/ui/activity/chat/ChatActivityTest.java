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
import java.util.HashSet;
import java.util.List;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.DaoManager;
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

import server.Codes;
import server.StubServer;

/** The chat screen's jobs, tried as a new user against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static final String SENT = "I like green tea";
    private static final String REPLY = "You said \"I like green tea\" (4 words). Can you tell me more?";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server", StubServer.start(0));
        app = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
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
        app.open(new Intent(app.app, ChatActivity.class)).waitFor(3000);
    }

    private void send(String text) {
        app.type("说点什么吧", text).tap("发送");
    }

    private List<String> questions() {
        List<String> all = new ArrayList<>();
        for (ChatQuestion q : HttpWrapper.getChatQuestion().blockingFirst()) all.add(q.getContent());
        return all;
    }

    private List<String> shownQuestions() {
        List<String> shown = new ArrayList<>();
        for (String line : app.screen().split("\n")) if (questions().contains(line)) shown.add(line);
        return shown;
    }

    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll()) texts.add(m.getText());
        return texts;
    }

    private static int count(String screen, String text) {
        return screen.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void opensWithTheTutorTheSocketThisUsersHistoryAndAQuestion() {
        openChat("13900000201");
        ChatActivity chat = (ChatActivity) app.top();
        assertNotNull(((ImageView) chat.findViewById(R.id.chat_class_study)).getDrawable());
        assertTrue(SocketManager.socket.connected());
        assertEquals(1, shownQuestions().size());
        send(SENT);
        app.waitFor(5000);
        assertTrue(app.screen().contains(REPLY));

        // the same user comes back: the talk is there, with a new opening question
        chat.finish();
        app.open(new Intent(app.app, ChatActivity.class)).waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains(SENT) && screen.contains(REPLY));

        // another user sees none of it
        openChat("13900000202");
        screen = app.screen();
        assertFalse(screen, screen.contains(SENT));
        assertEquals(1, shownQuestions().size());
    }

    @Test
    public void sendTextShowsAndStoresItThenTheReply() {
        openChat("13900000203");
        send(SENT);
        assertTrue(app.screen().contains(SENT));
        // a second message while the reply is pending
        send("And coffee");
        assertEquals(app.app.getString(R.string.g), AppDriver.toast());
        app.waitFor(5000);
        assertTrue(app.screen().contains(REPLY));
        assertTrue(stored().contains(SENT) && stored().contains(REPLY));

        // the keyboard's send with nothing typed
        EditText input = (EditText) AppDriver.find("说点什么吧");
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.settle();
        assertEquals(app.app.getString(R.string.d), AppDriver.toast());
        // sending is open again after the reply
        input.setText("Bye");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.waitFor(5000);
        assertTrue(app.screen().contains("You said \"Bye\" (1 word). Can you tell me more?"));
    }

    @Test
    public void randomTopicShowsEachQuestionOnce() {
        openChat("13900000204");
        for (int i = 1; i < questions().size(); i++) app.tap("Random topic").waitFor(3000);
        List<String> shown = shownQuestions();
        assertEquals(questions().size(), shown.size());
        assertEquals(new HashSet<>(questions()), new HashSet<>(shown));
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
        app.waitFor(5000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Ordering coffee") && screen.contains("Tell me more about Ordering coffee."));
        assertEquals(1, Codes.turns(SystemStateJudge.getToken()));

        app.tap(R.id.chat_close_scene).tap(app.app.getString(R.string.e));
        app.waitFor(1000);
        assertTrue(app.screen().contains("conversation ended!"));
        assertEquals(0, Codes.turns(SystemStateJudge.getToken()));
        assertEquals(View.GONE, app.view(R.id.chat_close_scene).getVisibility());
    }

    @Test
    public void rowMenuCopiesLooksUpAndDeletesAndGrammarIsOptimised() {
        openChat("13900000206");
        send(SENT);
        app.waitFor(5000);
        View row = (View) AppDriver.find(SENT).getParent();

        row.performLongClick();
        app.tap("复制");
        assertEquals(SENT, ClipboardUtils.getText().toString());

        int before = count(app.screen(), REPLY);
        app.tap("Grammar").waitFor(3000);
        assertEquals(before + 1, count(app.screen(), REPLY));

        row.performLongClick();
        app.tap("查词");
        assertTrue(app.top() instanceof LookWordActivity);
        app.back();

        row.performLongClick();
        app.tap("删除").waitFor(1000);
        assertFalse(app.screen().contains(SENT));
        assertFalse(stored().contains(SENT));
    }

    @Test
    public void theFreeUseLimitShowsTheVipCardAndStaysInForce() {
        Codes.setParam("freeCount", "1");
        openChat("13900000207");
        send(SENT);
        app.waitFor(5000);
        send("Second");
        app.waitFor(3000);
        String card = "今日免费对话及纠错1次已用完，开通会员可以无限对话及纠错!";
        assertEquals(1, count(app.screen(), card));
        send("Third");
        app.waitFor(3000);
        assertEquals(2, count(app.screen(), card));
        assertFalse(app.screen().contains("You said \"Third\""));
        // a new visit: the server still refuses
        app.top().finish();
        app.open(new Intent(app.app, ChatActivity.class)).waitFor(3000);
        send("Fourth");
        app.waitFor(3000);
        assertFalse(app.screen().contains("You said \"Fourth\""));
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
