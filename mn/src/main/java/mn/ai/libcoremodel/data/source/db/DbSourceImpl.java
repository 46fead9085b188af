/*
 * Implements DbSource on a greenDAO session. Each method returns a cold Observable built with
 * Observable.create, so the database work runs on each subscription and on whichever scheduler the
 * subscriber picks. Writes given a null entity complete without emitting anything. Inserts stamp
 * the current user's unionid before writing, and the talk and spoken-record queries filter by that
 * same unionid. The session is fetched once from DaoManager in the private constructor and reused
 * by every method.
 */
package mn.ai.libcoremodel.data.source.db;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.greendao.query.QueryBuilder;

import mn.ai.libcoremodel.db.db.ChatMessageDao;
import mn.ai.libcoremodel.db.db.DaoManager;
import mn.ai.libcoremodel.db.db.DaoSession;
import mn.ai.libcoremodel.db.db.SpokenRecordDao;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;
import mn.ai.libcoremodel.manage.SystemStateJudge;

public class DbSourceImpl implements DbSource {

    private volatile static DbSourceImpl instance;

    private final DaoSession daoSession;

    /**
     * Clears the cached instance so that the next getInstance call builds a new one, which fetches
     * the session from DaoManager again.
     */
    public static void destroyInstance() {
        instance = null;
    }

    public static DbSourceImpl getInstance() {
        if (instance == null) {
            synchronized (DbSourceImpl.class) {
                if (instance == null) {
                    instance = new DbSourceImpl();
                }
            }
        }
        return instance;
    }

    // Prevent direct instantiation
    private DbSourceImpl() {
        daoSession = DaoManager.getInstance().getDaoSession();
    }

    @Override
    public Observable<Long> deleteRecord(ChatMessage message) {
        // delete returns nothing, so 0 is emitted after the row is removed. A null message only
        // completes, with no item.
        return Observable.create(e -> {
            if (message != null) {
                daoSession.getChatMessageDao().delete(message);
                e.onNext(0L);
            }
            e.onComplete();
        });
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion chatQuestion) {
        return Observable.create(e -> {
            if (chatQuestion != null) {
                // insertOrReplace returns the row id, which becomes the single emitted item.
                e.onNext(daoSession.getChatQuestionDao().insertOrReplace(chatQuestion));
            }
            e.onComplete();
        });
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage message) {
        return Observable.create(e -> {
            if (message != null) {
                // Overwrites any unionid already on the message with the logged-in user's. Because
                // this runs at subscription time, it uses whoever is logged in then.
                message.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                e.onNext(daoSession.getChatMessageDao().insertOrReplace(message));
            }
            e.onComplete();
        });
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord message) {
        return Observable.create(e -> {
            if (message != null) {
                message.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                e.onNext(daoSession.getSpokenRecordDao().insertOrReplace(message));
            }
            e.onComplete();
        });
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return Observable.create(e -> {
            e.onNext(daoSession.getChatQuestionDao().queryBuilder().list());
            e.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String uid) {
        return Observable.create(e -> {
            QueryBuilder<ChatMessage> builder = daoSession.getChatMessageDao().queryBuilder();
            // Filters by uid alone, with no unionid check, unlike the talk and spoken-record
            // queries.
            builder.where(ChatMessageDao.Properties.Uid.eq(uid));
            e.onNext(builder.list());
            e.onComplete();
        });
    }


    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int chapter) {
        return Observable.create(e -> {
            QueryBuilder<SpokenRecord> builder = daoSession.getSpokenRecordDao().queryBuilder();
            // The two conditions are combined with AND: a row must have the chapter in Value and
            // the current user's unionid.
            builder.where(SpokenRecordDao.Properties.Value.eq(chapter),
                    SpokenRecordDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid())
            );
            e.onNext(builder.list());
            e.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> queryTalkRecord() {
        return Observable.create(e -> {
            QueryBuilder<ChatMessage> builder = daoSession.getChatMessageDao().queryBuilder();
            // Talk records are this user's messages with a null uid. Messages that carry a uid are
            // left to querySpokenMessageRecord.
            builder.where(ChatMessageDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid()),
                    ChatMessageDao.Properties.Uid.isNull());
            e.onNext(builder.list());
            e.onComplete();
        });
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage message) {
        //          记录修改
        return Observable.create(e -> {
            if (message != null) {
                // update matches the row by the entity's key. As with delete, the emitted 0
                // carries no count.
                daoSession.getChatMessageDao().update(message);
                e.onNext(0L);
            }
            e.onComplete();
        });
    }
}
