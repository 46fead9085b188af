/*
 * Bundles the three DAOs that share one database and one identity-scope setting. The constructor
 * clones each DAO's config from the master's map, gives it its own cache of the requested scope
 * type, creates the DAO over that config, and registers it by entity class so the session's
 * generic entity methods can find the right DAO. clear empties those caches only, leaving the
 * database rows untouched.
 */
package mn.ai.libcoremodel.db.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig chatQuestionDaoConfig;
    private final DaoConfig spokenRecordDaoConfig;

    private final ChatMessageDao chatMessageDao;
    private final ChatQuestionDao chatQuestionDao;
    private final SpokenRecordDao spokenRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing the one held in the
        // master's map, so two sessions never share cached entities.
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);

        chatQuestionDaoConfig = daoConfigMap.get(ChatQuestionDao.class).clone();
        chatQuestionDaoConfig.initIdentityScope(type);

        spokenRecordDaoConfig = daoConfigMap.get(SpokenRecordDao.class).clone();
        spokenRecordDaoConfig.initIdentityScope(type);

        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatQuestionDao = new ChatQuestionDao(chatQuestionDaoConfig, this);
        spokenRecordDao = new SpokenRecordDao(spokenRecordDaoConfig, this);

        // Maps each entity class to its DAO, which is how generic session calls that take only an
        // entity pick the table to use.
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatQuestion.class, chatQuestionDao);
        registerDao(SpokenRecord.class, spokenRecordDao);
    }
    
    /**
     * After clear, the next load of a row builds a fresh object from the cursor instead of
     * returning the cached one.
     */
    public void clear() {
        chatMessageDaoConfig.clearIdentityScope();
        chatQuestionDaoConfig.clearIdentityScope();
        spokenRecordDaoConfig.clearIdentityScope();
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatQuestionDao getChatQuestionDao() {
        return chatQuestionDao;
    }

    public SpokenRecordDao getSpokenRecordDao() {
        return spokenRecordDao;
    }

}
