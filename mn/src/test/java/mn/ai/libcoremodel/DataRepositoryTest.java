/*
 * Checks that the repository returns stored chat messages and spoken records only for the
 * logged-in user, and within that user by session uid or chapter value. Each test logs in by
 * giving SystemStateJudge a user parsed from JSON, writes through the repository's insert calls,
 * then reads back through its query calls. The blocking calls finish each write before the read
 * that depends on it.
 */
package mn.ai.libcoremodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.SpokenRecord;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.manage.Injection;
import mn.ai.libcoremodel.manage.SystemStateJudge;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private DataRepository source;

    @Before
    public void setUp() {
        // The App has opened the database; the view models get the repository from Injection.
        source = Injection.provideDataRepository();
    }

    /** The user as the server's person reply gives it. */
    private static void loginAs(String unionid) {
        // Only info.unionid is filled. The assertions after a user switch expect the queries to
        // follow this id.
        SystemStateJudge.setUser(GsonUtils.fromJson("{\"info\":{\"unionid\":\"" + unionid + "\"}}", UserBean.class));
    }

    @Test
    public void chatMessagesComeBackForTheirUserOnly() {
        loginAs("chat-user-a");
        source.insertRecord(new ChatMessage("hello", 1)).blockingFirst();
        ChatMessage testQuestion = new ChatMessage("from a test session", 1);
        // A message with a uid belongs to a session. It is left out of the plain talk history and
        // is found only by querying that uid, as the two size checks below expect.
        testQuestion.setUid("session-1");
        source.insertRecord(testQuestion).blockingFirst();

        List<ChatMessage> history = source.queryTalkRecord().blockingFirst();
        assertEquals(1, history.size());
        assertEquals("hello", history.get(0).getText());
        assertEquals(1, source.querySpokenMessageRecord("session-1").blockingFirst().size());

        loginAs("chat-user-b");
        // Under another unionid, the same history query returns an empty list.
        assertTrue(source.queryTalkRecord().blockingFirst().isEmpty());
    }

    @Test
    public void spokenRecordComesBackForItsChapter() {
        loginAs("spoken-user");
        SpokenRecord record = new SpokenRecord();
        record.setValue(2);
        record.setUid("session-2");
        source.insertSpokenRecord(record).blockingFirst();

        List<SpokenRecord> chapter2 = source.querySpokenRecord(2).blockingFirst();
        assertEquals(1, chapter2.size());
        assertEquals("session-2", chapter2.get(0).getUid());
        // A different chapter value finds nothing, so the query filters by value and not only by
        // user.
        assertTrue(source.querySpokenRecord(3).blockingFirst().isEmpty());
    }
}
