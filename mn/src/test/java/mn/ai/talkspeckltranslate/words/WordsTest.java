/*
 * Exercises the translation and vocabulary screens through AppDriver d, with a fresh StubServer
 * per test and every played sound lasting 0.3 s. Tests that need an account log in through
 * HttpWrapper with their own phone number, using the captcha answer and SMS code from Codes, and
 * store the LoginBean in SystemStateJudge. The word helper builds a WordBean whose fields all
 * derive from the word, and word-book data is seeded through the server API before a screen opens.
 * Checks read the rendered screen text, the number of open windows, the speaker icons' drawables
 * and the server's collect check.
 */
package mn.ai.talkspeckltranslate.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.manage.Injection;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.AppDriver;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateActivity;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import mn.ai.talkspeckltranslate.ui.activity.word.LookWordActivity;
import mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookActivity;
import mn.ai.talkspeckltranslate.ui.activity.word_book.detail.WordDetailActivity;
import mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialogViewModel;
import server.Codes;
import server.StubServer;

/** The translation and word jobs: translate, language picker, look-up, word pop-up, word book, word detail. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    private AppDriver d;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server", StubServer.start(0));
        // every sound the app plays lasts 0.3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        d = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
    }

    /** Logs in as a new user through the server's API, as the login screen does. */
    private static void login(String phone) {
        // The captcha id from the picture request and its answer from Codes let the SMS code be
        // requested before loginMobile, in the order the login screen follows.
        String id = HttpWrapper.getLoginVerificationImage().blockingFirst().getCaptchaId();
        HttpWrapper.getVerificationCode(phone, id, Codes.captcha(id)).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, Codes.sms(phone)).blockingFirst();
        SystemStateJudge.setLogin(login);
    }

    private static WordBean word(String w) {
        WordBean bean = new WordBean();
        bean.setWord(w);
        // For word("apple") this gives the explanation "n. apple", phonetic ("apple", "apple") and
        // audio "uk-apple.mp3" and "us-apple.mp3".
        bean.setExplain("n. " + w);
        bean.setPhonetic(new WordBean.Phonetic(w, w));
        bean.setAudio(new WordBean.AudioBean("uk-" + w + ".mp3", "us-" + w + ".mp3"));
        return bean;
    }

    private boolean animating(int id) {
        // Unlike VoiceDialogsTest, this counts the icon as animating when its drawable is an
        // AnimationDrawable at all; at rest it holds a different drawable type.
        return ((ImageView) d.view(id)).getDrawable() instanceof AnimationDrawable;
    }

    @Test
    public void translateScreenTranslatesSpeaksSwapsAndPicksALanguage() {
        login("13900001001");
        d.open(new Intent(d.app, TranslateActivity.class));
        // The wait lets the translation request return.
        d.type("请输入要翻译的内容", "你好").waitFor(300);
        String screen = d.screen();
        // The expected lines show the server's translation as the input tagged with the target
        // language.
        assertTrue(screen, screen.contains("[英文] 你好"));
        assertTrue(screen, screen.contains("英文: 你好"));

        // hear the result: the speaker animates while the synthesised voice plays, then rests
        d.tap(R.id.words_to_voice);
        assertTrue(animating(R.id.words_to_voice));
        d.waitFor(1500);
        // A 1500 ms wait is well past the 0.3 s sound, so the speaker is back at rest.
        assertFalse(animating(R.id.words_to_voice));

        // swap: the pair turns round and the old text goes
        d.tap(R.id.words_exchange);
        screen = d.screen();
        // After the swap 英文 comes before 中文 on the screen, and the earlier input and result are
        // cleared.
        assertTrue(screen, screen.indexOf("英文") < screen.indexOf("中文"));
        assertFalse(screen, screen.contains("你好"));

        // the 中文 side opens no picker; the other side picks from the languages without 中文
        d.tap("中文");
        // A single window means no picker dialog opened.
        assertEquals(1, AppDriver.windows().size());
        d.tap("英文");
        // In the picker, 中文 is not listed again under the current 中文 label.
        assertFalse(d.screen().contains("中文\n中文"));
        d.tap("日文");
        screen = d.screen();
        assertEquals(1, AppDriver.windows().size());
        // Picking closes the picker and puts 日文 in the place 英文 had, before 中文.
        assertTrue(screen, screen.indexOf("日文") < screen.indexOf("中文"));
        d.type("请输入要翻译的内容", "hello").waitFor(300);
        assertTrue(d.screen().contains("[中文] hello"));
    }

    @Test
    public void languagePickerTellsTheChoiceAndNothingWhenTheChosenIsTappedAgain() {
        TranslateLanguageDialogViewModel vm = new TranslateLanguageDialogViewModel(d.app, Injection.provideDataRepository());
        List<LanguagePerson> told = new ArrayList<>();
        // observeForever records every event, null ones included, in order.
        vm.uc.liveEvent.observeForever(told::add);
        vm.setData("中文", "英文");
        vm.setPosition(1);
        vm.setPosition(1);
        vm.setPosition(2);
        assertEquals(vm.observableList.get(1).getPerson(), told.get(0));
        // Choosing the already chosen position again sends null rather than repeating the person.
        assertNull(told.get(1));
        assertEquals(vm.observableList.get(2).getPerson(), told.get(2));
    }

    @Test
    public void lookUpTheWordsOfASentence() {
        d.open(new Intent(d.app, LookWordActivity.class).putExtra("sentence", "Nice apples"));
        d.waitFor(300);
        String screen = d.screen();
        // The first word of the sentence is looked up on opening, shown lower-cased in brackets.
        assertTrue(screen, screen.contains("[nice]"));
        assertTrue(screen, screen.contains("中文: Nice"));

        d.tap("apples").waitFor(300);
        screen = d.screen();
        assertTrue(screen, screen.contains("[apples]"));
        assertTrue(screen, screen.contains("中文: apples"));
        // Tapping another word replaces the earlier result rather than adding to it.
        assertFalse(screen, screen.contains("中文: Nice"));

        // the US sound plays with the speaker animating, then it rests
        d.tap("美");
        assertTrue(animating(R.id.words_us_voice));
        d.waitFor(1500);
        assertFalse(animating(R.id.words_us_voice));
    }

    @Test
    public void wordBookPagesTheCollectedWordsAndOpensTheDetail() {
        login("13900001002");
        for (int i = 1; i <= 12; i++) {
            HttpWrapper.collectWord(word("word" + i)).blockingFirst();
        }
        d.open(new Intent(d.app, WordBookActivity.class)).waitFor(1000);
        String screen = d.screen();
        assertTrue(screen, screen.contains("word12"));
        assertFalse(screen, screen.contains(d.app.getString(R.string.layout_no_words)));
        // ten a page: scrolling down loads the second page
        androidx.recyclerview.widget.RecyclerView list = d.view(R.id.words_book_list);
        // Only the first ten of the twelve collected words are loaded at first.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last row of the first page loads the next page; the wait lets it arrive
        // before scrolling further.
        list.scrollToPosition(9);
        d.waitFor(1000);
        list.scrollToPosition(11);
        d.waitFor(300);
        assertEquals(12, list.getAdapter().getItemCount());
        // The trailing newline matches word1 itself rather than word10, word11 or word12.
        assertTrue(d.screen(), d.screen().contains("word1\n"));

        // a tap on the row plays its US sound
        d.tap("word1");
        d.tap(d.app.getString(R.string.words_detail)).waitFor(500);
        assertEquals(WordDetailActivity.class, d.top().getClass());
    }

    @Test
    public void anEmptyWordBookShowsItsEmptyState() {
        login("13900001003");
        d.open(new Intent(d.app, WordBookActivity.class)).waitFor(1000);
        // A user with no collected words sees the empty-state text.
        assertTrue(d.screen().contains(d.app.getString(R.string.layout_no_words)));
    }

    @Test
    public void wordDetailCollectsAndItsSentenceOpensTheWordPopUp() {
        login("13900001004");
        HttpWrapper.collectWord(word("apple")).blockingFirst();
        Intent intent = new Intent(d.app, WordDetailActivity.class).putExtra("word", word("apple"));
        d.open(intent).waitFor(500);
        String screen = d.screen();
        assertTrue(screen, screen.contains("apple"));
        assertTrue(screen, screen.contains("n. apple"));
        String first = ((GetWordTextView) d.view(R.id.words_example)).getText().toString();
        assertFalse(first.isEmpty());

        // collected: a tap takes it out of the word book, another puts it back
        d.tap(R.id.words_detail_collect).waitFor(300);
        // collectWordCheck answers with text containing "true" only while the word is collected.
        assertFalse(HttpWrapper.collectWordCheck("apple").blockingFirst().contains("true"));
        d.tap(R.id.words_detail_collect).waitFor(300);
        assertTrue(HttpWrapper.collectWordCheck("apple").blockingFirst().contains("true"));

        assertTrue(first, first.contains("apple"));
        // "next" asks the AI for another sentence with the word
        d.tap(d.app.getString(R.string.layout_next_example)).waitFor(500);
        GetWordTextView example = d.view(R.id.words_example);
        assertTrue(example.getText().toString().contains("apple"));
        assertNotEquals(first, example.getText().toString());

        // a word of the sentence opens the pop-up: looked up, collectable, full paraphrase on the web screen
        String text = example.getText().toString();
        // The first run of three or more Latin letters in the example picks a word to select, and
        // m.start() gives its offset for selectWordAt.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[a-zA-Z]{3,}").matcher(text);
        assertTrue(text, m.find());
        String w = m.group();
        example.selectWordAt(m.start());
        d.waitFor(500);
        // Two windows means the word pop-up opened over the detail screen.
        assertEquals(2, AppDriver.windows().size());
        screen = d.screen();
        assertTrue(screen, screen.contains("[中文] " + w));
        d.tap(R.id.words_dialog_collect).waitFor(300);
        assertTrue(HttpWrapper.collectWordCheck(w).blockingFirst().contains("true"));
        d.tap(R.id.words_dialog_collect).waitFor(300);
        assertFalse(HttpWrapper.collectWordCheck(w).blockingFirst().contains("true"));
        d.tap(d.app.getString(R.string.words_full_paraphrase)).waitFor(300);
        assertEquals(WebActivity.class, d.top().getClass());
    }
}
