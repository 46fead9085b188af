/*
 * Drives the scene, topic and spoken pickers, the settings screen and the AI model page through
 * AppDriver, against a StubServer started before each test and published as the app.server
 * property. This test registers on Messenger for what chat would receive: every ChatMessage goes
 * into chat, and each LanguagePerson sent under "tone_sex" goes into voices. Each picker test taps
 * a row, checks the one captured ChatMessage's socket type, prompt id and title, and checks that
 * the picker closed itself. The settings test stores choices, then reopens the screen with a
 * second AppDriver to read them back.
 */
package mn.ai.talkspeckltranslate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityPhaseBinding;
import mn.ai.talkspeckltranslate.ui.activity.model.AiModelActivity;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.scene.SceneActivity;
import mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenActivity;
import mn.ai.talkspeckltranslate.ui.activity.topic.TopicActivity;
import server.StubServer;

/**
 * The pickers that hand a conversation to chat, and the voice and practice settings, as a user
 * uses them against the stand-in server. Chat's side is stood for by registrations on Messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private final List<ChatMessage> chat = new ArrayList<>();
    private final List<LanguagePerson> voices = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The server must be running and its address set before any screen opens, because the
        // screens read app.server when they load.
        System.setProperty("app.server", StubServer.start(0));
        // Both registrations are keyed on this instance, so the single unregister call in stop
        // removes both of them.
        Messenger.getDefault().register(this, ChatMessage.class, chat::add);
        Messenger.getDefault().register(this, "tone_sex", LanguagePerson.class, voices::add);
    }

    @After
    public void stop() throws Exception {
        // Without this, messages from later tests would still land in the lists of a finished test
        // instance.
        Messenger.getDefault().unregister(this);
        StubServer.stop();
    }

    private AppDriver open(Class<?> screen) {
        AppDriver app = new AppDriver();
        // The wait gives the first page time to arrive from the server before any assertion counts
        // rows.
        return app.open(new Intent(app.app, screen)).waitFor(500);
    }

    /**
     * Climbs from the view that shows rowText until it reaches a RecyclerView. If the row has no
     * such ancestor, the cast fails once the climb reaches the top of the hierarchy.
     */
    private static RecyclerView list(String rowText) {
        android.view.View v = AppDriver.find(rowText);
        while (!(v instanceof RecyclerView)) v = (android.view.View) v.getParent();
        return (RecyclerView) v;
    }

    @Test
    public void scenePickerPagesRefreshesAndHandsTheSceneToChat() throws Exception {
        AppDriver app = open(SceneActivity.class);
        RecyclerView scenes = list("咖啡店点单");
        assertEquals(10, scenes.getAdapter().getItemCount());   // the server has 12, 10 a page

        // Showing the last loaded row (index 9 of 10) makes the picker fetch the next page: 10
        // plus 2 gives the server's 12.
        scenes.scrollToPosition(9);
        app.waitFor(500);
        assertEquals(12, scenes.getAdapter().getItemCount());

        BindingRecyclerViewAdapter<?> rows = (BindingRecyclerViewAdapter<?>) scenes.getAdapter();
        Object shown = rows.getAdapterItem(0);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) scenes.getParent();
        assertTrue(pull.isEnabled());
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field and fires it, as a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        app.waitFor(500);
        assertFalse(pull.isRefreshing());
        // Checks identity, not equality: a reload builds new item objects even when the server's
        // data is unchanged.
        assertNotSame(shown, rows.getAdapterItem(0));   // reloaded from the server

        app.tap("咖啡店点单");
        assertEquals(1, chat.size());
        ChatMessage scene = chat.get(0);
        assertEquals(1, scene.getSocketType());
        assertEquals("s1", scene.getPromptId());
        assertEquals("Ordering coffee", scene.getSceneTitle());
        assertEquals("Hi there! What can I get for you today?", scene.getUpMsg());
        assertTrue(scene.getLanguageFrom(), scene.getLanguageFrom().contains("Attractive_Girl"));
        // No screen on top means the picker finished itself after handing the scene to chat.
        assertNull(app.top());
    }

    @Test
    public void topicPickerShowsOnePagePerTypeAndHandsTheTopicToChat() {
        AppDriver app = open(TopicActivity.class);
        ViewPager2 pages = app.view(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getItemCount());    // 日常生活, 旅行出行, 职场工作

        // Tapping the second of the three type titles moves the pager to page 1.
        app.tap("旅行出行");
        assertEquals(1, pages.getCurrentItem());
        // the selected title tapped again keeps its page
        app.tap("旅行出行");
        assertEquals(1, pages.getCurrentItem());

        // The settings entry opens PhaseActivity; back returns to the topic picker so a topic can
        // then be tapped.
        app.tap("设置");
        assertTrue(app.top() instanceof PhaseActivity);
        app.back();

        app.tap("A trip to remember");
        assertEquals(1, chat.size());
        assertEquals(0, chat.get(0).getSocketType());
        assertEquals("t3", chat.get(0).getPromptId());
        assertEquals("A trip to remember", chat.get(0).getSceneTitle());
        assertNull(app.top());
    }

    @Test
    public void spokenPickerHandsTheDrillToChat() {
        AppDriver app = open(SpokenActivity.class);
        app.tap("看图描述");
        // After the tap, the selected tab's background comes from drawable i and the other tab's
        // from h.
        assertEquals(R.drawable.i, shadowOf(AppDriver.find("看图描述").getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.h, shadowOf(AppDriver.find("自我介绍").getBackground()).getCreatedFromResId());
        assertEquals(1, ((ViewPager2) app.view(R.id.view_pager)).getCurrentItem());
        app.tap("看图描述");
        assertEquals(1, ((ViewPager2) app.view(R.id.view_pager)).getCurrentItem());

        app.tap("描述你的房间");
        assertEquals(1, chat.size());
        assertEquals(2, chat.get(0).getSocketType());
        assertEquals("p3", chat.get(0).getPromptId());
        assertEquals("描述你的房间", chat.get(0).getSceneTitle());
        assertNull(app.top());
    }

    @Test
    public void settingsAreStoredReachChatAndSurviveARestart() {
        AppDriver app = open(PhaseActivity.class);
        app.tap("Jackson");
        // Reads the last voice received, since a tap may send more than one.
        assertEquals("Jackson", voices.get(voices.size() - 1).getPersonName());
        assertEquals(4, SystemStateJudge.getVoiceToneSex());

        app.tap("1.25");
        flip(app, "自动翻译");
        flip(app, "跟读原文");

        // The second driver opens a fresh PhaseActivity with type 1, so only stored values can
        // account for what it shows.
        AppDriver again = new AppDriver();   // a new process reads what was stored
        again.open(new Intent(again.app, PhaseActivity.class).putExtra("type", 1)).waitFor(300);
        // The argument 1.0f is the fallback; a delta of 0 demands exactly the 1.25 that was
        // tapped.
        assertEquals(1.25f, SystemStateJudge.getVoiceSpeed(1.0f), 0f);
        assertEquals(4, SystemStateJudge.getVoiceToneSex());
        assertFalse(isChecked("自动翻译"));
        assertTrue(isChecked("跟读原文"));
        // This switch was never flipped, so it must still show its default, checked state.
        assertTrue(isChecked("自动模糊"));
        // opened from a scene (type 1): the scene brings its own voice, so no voice to choose
        android.view.ViewGroup content = again.top().findViewById(android.R.id.content);
        // The content view's first child is the data-bound layout root, so getBinding returns its
        // ActivityPhaseBinding.
        ActivityPhaseBinding phase = androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals(android.view.View.GONE, phase.toneRecyclerView.getVisibility());
    }

    /** The switch on the row of the label. */
    private static Checkable switchOf(String label) {
        // Assumes the label and its switch share one parent, with the switch as that parent's
        // second child.
        return (Checkable) ((android.view.ViewGroup) AppDriver.find(label).getParent()).getChildAt(1);
    }

    private static void flip(AppDriver app, String label) {
        ((android.view.View) switchOf(label)).performClick();
        // Settling lets the click's effects finish before the next flip or the restart.
        app.settle();
    }

    private static boolean isChecked(String label) {
        return switchOf(label).isChecked();
    }

    @Test
    public void aiModelPageShowsItsTexts() {
        // screen() collects the shown texts, so each check below is a substring search over that
        // whole text.
        String screen = open(AiModelActivity.class).screen();
        assertTrue(screen, screen.contains("AI 模型"));
        assertTrue(screen, screen.contains("豆包企业版大模型算法"));
        assertTrue(screen, screen.contains("网信算备110108823483901230065号"));
    }
}
