/*
 * Repository that forwards every DbSource call unchanged to a wrapped DbSource and returns that
 * source's Observable as is. getInstance lazily builds one shared repository from the first source
 * it is given. destroyInstance clears that repository so the next getInstance call builds a new
 * one.
 */
package mn.ai.libcoremodel.data.source;

import androidx.annotation.VisibleForTesting;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import mn.ai.libcoremodel.base.BaseModel;
import mn.ai.libcoremodel.data.source.db.DbSource;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * 仓库，转发到数据源
 */
public class DataRepository extends BaseModel implements DbSource {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static DataRepository INSTANCE;


    private final DbSource mDataSource;

    /**
     * This constructor is public, so callers can also build separate repositories that bypass the
     * shared instance.
     */
    public DataRepository(DbSource DbSource) {
        mDataSource = DbSource;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        // Only the static reference is dropped; the wrapped source is neither closed nor reset.
        INSTANCE = null;
    }

    /**
     * The argument is used only when no instance exists yet. Later calls return the existing
     * repository and ignore the argument, even if it is a different source.
     */
    public static DataRepository getInstance(DbSource DbSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(DbSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<Long> deleteRecord(ChatMessage chatMessage) {
        return mDataSource.deleteRecord(chatMessage);
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion chatQuestion) {
        return mDataSource.insertChatQuestionRecord(chatQuestion);
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage chatMessage) {
        return mDataSource.insertRecord(chatMessage);
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord spokenRecord) {
        return mDataSource.insertSpokenRecord(spokenRecord);
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return mDataSource.queryChatQuestionRecord();
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String uid) {
        return mDataSource.querySpokenMessageRecord(uid);
    }

    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int chapter) {
        return mDataSource.querySpokenRecord(chapter);
    }

    @Override
    public Observable<List<ChatMessage>> queryTalkRecord() {
        return mDataSource.queryTalkRecord();
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage chatMessage) {
        return mDataSource.updateRecord(chatMessage);
    }
}
