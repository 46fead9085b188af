/*
 * Maps ChatMessage objects to rows of the SQLite table CHAT_MESSAGE through greenDAO's
 * AbstractDao, keyed by a Long held in the _id column. The Properties ordinals, the column order
 * in createTable, the 1-based bind indexes in both bindValues overloads and the cursor offsets in
 * readKey and both readEntity methods all follow one fixed sequence of 28 columns, so column n is
 * bound at index n + 1 and read at offset + n. On write, bindValues fills a reused statement from
 * the entity's getters; on read, readEntity builds or refills an entity from a cursor row; after
 * an insert, updateKeyAfterInsert stores the SQLite row id back into the entity. Adding, removing
 * or reordering a column means changing every one of these places together.
 */
package mn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import mn.ai.libcoremodel.db.table.ChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHAT_MESSAGE".
*/
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, which spell it out
     * separately, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the column ordinal, the Java type, the entity field name, whether it
         * is the primary key, and the SQL column name; the ordinal is the same n used for cursor
         * offset + n and bind index n + 1.
         */
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        public final static Property Unionid = new Property(1, String.class, "unionid", false, "UNIONID");
        /**
         * The only primary key, and it sits third rather than first, which is why readKey reads
         * offset + 2 and bindValues binds the id at index 3. It is a boxed Long so it can be null
         * before the entity has a row.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
        public final static Property PromptId = new Property(3, String.class, "promptId", false, "PROMPT_ID");
        /**
         * The primitive types here (int, boolean, long) line up with the NOT NULL columns in
         * createTable and are bound with no null check, while the String and Long properties map
         * to columns without NOT NULL and are bound only when non-null.
         */
        public final static Property SocketType = new Property(4, int.class, "socketType", false, "SOCKET_TYPE");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any non-zero value.
         */
        public final static Property IsAudio = new Property(5, boolean.class, "isAudio", false, "IS_AUDIO");
        public final static Property IsAsr = new Property(6, boolean.class, "isAsr", false, "IS_ASR");
        public final static Property AudioDuration = new Property(7, long.class, "audioDuration", false, "AUDIO_DURATION");
        public final static Property MediaFilePath = new Property(8, String.class, "mediaFilePath", false, "MEDIA_FILE_PATH");
        public final static Property MediaPcmFilePath = new Property(9, String.class, "mediaPcmFilePath", false, "MEDIA_PCM_FILE_PATH");
        public final static Property SceneImageUrl = new Property(10, String.class, "sceneImageUrl", false, "SCENE_IMAGE_URL");
        public final static Property SceneTitle = new Property(11, String.class, "sceneTitle", false, "SCENE_TITLE");
        public final static Property SceneDesc = new Property(12, String.class, "sceneDesc", false, "SCENE_DESC");
        public final static Property Text = new Property(13, String.class, "text", false, "TEXT");
        public final static Property EndMsg = new Property(14, String.class, "endMsg", false, "END_MSG");
        public final static Property EvaluatorResult = new Property(15, String.class, "evaluatorResult", false, "EVALUATOR_RESULT");
        public final static Property GrammarScore = new Property(16, String.class, "grammarScore", false, "GRAMMAR_SCORE");
        /**
         * Despite its name this holds a long in an INTEGER NOT NULL column, bound with bindLong
         * and read with getLong.
         */
        public final static Property TimeString = new Property(17, long.class, "timeString", false, "TIME_STRING");
        public final static Property Type = new Property(18, int.class, "type", false, "TYPE");
        public final static Property OrderId = new Property(19, String.class, "orderId", false, "ORDER_ID");
        public final static Property IsRead = new Property(20, boolean.class, "isRead", false, "IS_READ");
        public final static Property UpMsg = new Property(21, String.class, "upMsg", false, "UP_MSG");
        public final static Property Translate = new Property(22, String.class, "translate", false, "TRANSLATE");
        public final static Property GrammarLogic = new Property(23, String.class, "grammarLogic", false, "GRAMMAR_LOGIC");
        public final static Property GrammarOptimize = new Property(24, String.class, "grammarOptimize", false, "GRAMMAR_OPTIMIZE");
        public final static Property AiVoice = new Property(25, String.class, "aiVoice", false, "AI_VOICE");
        public final static Property Sex = new Property(26, int.class, "sex", false, "SEX");
        public final static Property LanguageFrom = new Property(27, String.class, "languageFrom", false, "LANGUAGE_FROM");
    }


    /**
     * Used when no DaoSession is involved; the second constructor also hands the session to the
     * AbstractDao base.
     */
    public ChatMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay exactly as in Properties: ORDER_ID, for instance, is the
        // twentieth column, ordinal 19, bound at index 20 and read at offset + 19. _id is INTEGER
        // PRIMARY KEY, which in SQLite makes it an alias of the row id, so inserting it as NULL
        // lets SQLite choose the value.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" +
                "\"UID\" TEXT," + // 0: uid
                "\"UNIONID\" TEXT," + // 1: unionid
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 2: id
                "\"PROMPT_ID\" TEXT," + // 3: promptId
                "\"SOCKET_TYPE\" INTEGER NOT NULL ," + // 4: socketType
                "\"IS_AUDIO\" INTEGER NOT NULL ," + // 5: isAudio
                "\"IS_ASR\" INTEGER NOT NULL ," + // 6: isAsr
                "\"AUDIO_DURATION\" INTEGER NOT NULL ," + // 7: audioDuration
                "\"MEDIA_FILE_PATH\" TEXT," + // 8: mediaFilePath
                "\"MEDIA_PCM_FILE_PATH\" TEXT," + // 9: mediaPcmFilePath
                "\"SCENE_IMAGE_URL\" TEXT," + // 10: sceneImageUrl
                "\"SCENE_TITLE\" TEXT," + // 11: sceneTitle
                "\"SCENE_DESC\" TEXT," + // 12: sceneDesc
                "\"TEXT\" TEXT," + // 13: text
                "\"END_MSG\" TEXT," + // 14: endMsg
                "\"EVALUATOR_RESULT\" TEXT," + // 15: evaluatorResult
                "\"GRAMMAR_SCORE\" TEXT," + // 16: grammarScore
                "\"TIME_STRING\" INTEGER NOT NULL ," + // 17: timeString
                "\"TYPE\" INTEGER NOT NULL ," + // 18: type
                "\"ORDER_ID\" TEXT," + // 19: orderId
                "\"IS_READ\" INTEGER NOT NULL ," + // 20: isRead
                "\"UP_MSG\" TEXT," + // 21: upMsg
                "\"TRANSLATE\" TEXT," + // 22: translate
                "\"GRAMMAR_LOGIC\" TEXT," + // 23: grammarLogic
                "\"GRAMMAR_OPTIMIZE\" TEXT," + // 24: grammarOptimize
                "\"AI_VOICE\" TEXT," + // 25: aiVoice
                "\"SEX\" INTEGER NOT NULL ," + // 26: sex
                "\"LANGUAGE_FROM\" TEXT);"); // 27: languageFrom
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Binds all 28 columns in table order for the greenDAO DatabaseStatement wrapper; bind indexes
     * are 1-based, so the property with ordinal n goes to index n + 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // Statements are reused between entities, so old values are cleared first; a null field is
        // then simply skipped and its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(2, unionid);
        }
 
        Long id = entity.getId();
        // A null id leaves _id unbound, that is NULL, so SQLite assigns a new row id on insert; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(4, promptId);
        }
        stmt.bindLong(5, entity.getSocketType());
        // true becomes 1 and false becomes 0 in the INTEGER NOT NULL column.
        stmt.bindLong(6, entity.getIsAudio() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsAsr() ? 1L: 0L);
        stmt.bindLong(8, entity.getAudioDuration());
 
        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(9, mediaFilePath);
        }
 
        String mediaPcmFilePath = entity.getMediaPcmFilePath();
        if (mediaPcmFilePath != null) {
            stmt.bindString(10, mediaPcmFilePath);
        }
 
        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(11, sceneImageUrl);
        }
 
        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(12, sceneTitle);
        }
 
        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(13, sceneDesc);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(14, text);
        }
 
        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(15, endMsg);
        }
 
        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(16, evaluatorResult);
        }
 
        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(17, grammarScore);
        }
        // Primitive getters can never return null, so these bind directly with no check.
        stmt.bindLong(18, entity.getTimeString());
        stmt.bindLong(19, entity.getType());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(20, orderId);
        }
        stmt.bindLong(21, entity.getIsRead() ? 1L: 0L);
 
        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(22, upMsg);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(23, translate);
        }
 
        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(24, grammarLogic);
        }
 
        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(25, grammarOptimize);
        }
 
        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(26, aiVoice);
        }
        stmt.bindLong(27, entity.getSex());
 
        // The last parameter, index 28, corresponds to ordinal 27, the final column in
        // createTable.
        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(28, languageFrom);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for a raw Android SQLiteStatement; any
     * change to one overload must be copied to the other, or the two write paths will store
     * different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        // Clearing serves the same purpose as in the other overload: skipped nulls must bind as
        // NULL, not as a leftover value.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(2, unionid);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(4, promptId);
        }
        stmt.bindLong(5, entity.getSocketType());
        stmt.bindLong(6, entity.getIsAudio() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsAsr() ? 1L: 0L);
        stmt.bindLong(8, entity.getAudioDuration());
 
        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(9, mediaFilePath);
        }
 
        String mediaPcmFilePath = entity.getMediaPcmFilePath();
        if (mediaPcmFilePath != null) {
            stmt.bindString(10, mediaPcmFilePath);
        }
 
        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(11, sceneImageUrl);
        }
 
        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(12, sceneTitle);
        }
 
        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(13, sceneDesc);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(14, text);
        }
 
        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(15, endMsg);
        }
 
        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(16, evaluatorResult);
        }
 
        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(17, grammarScore);
        }
        stmt.bindLong(18, entity.getTimeString());
        stmt.bindLong(19, entity.getType());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(20, orderId);
        }
        stmt.bindLong(21, entity.getIsRead() ? 1L: 0L);
 
        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(22, upMsg);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(23, translate);
        }
 
        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(24, grammarLogic);
        }
 
        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(25, grammarOptimize);
        }
 
        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(26, aiVoice);
        }
        stmt.bindLong(27, entity.getSex());
 
        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(28, languageFrom);
        }
    }

    /**
     * offset is the position of this entity's first column in the cursor row, so _id, the third
     * table column, is at offset + 2; a NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // Reads each column at offset + ordinal and passes the values to the ChatMessage
        // constructor in table order. Columns without NOT NULL are checked with isNull so a NULL
        // comes back as Java null, while the NOT NULL primitive columns are read directly. Boolean
        // columns are read with getShort and compared with zero, so a stored 1 gives true and 0
        // gives false.
        ChatMessage entity = new ChatMessage(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unionid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // promptId
            cursor.getInt(offset + 4), // socketType
            cursor.getShort(offset + 5) != 0, // isAudio
            cursor.getShort(offset + 6) != 0, // isAsr
            cursor.getLong(offset + 7), // audioDuration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mediaFilePath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mediaPcmFilePath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sceneImageUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sceneTitle
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sceneDesc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // text
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // endMsg
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // evaluatorResult
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // grammarScore
            cursor.getLong(offset + 17), // timeString
            cursor.getInt(offset + 18), // type
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // orderId
            cursor.getShort(offset + 20) != 0, // isRead
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // upMsg
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // translate
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // grammarLogic
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // grammarOptimize
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // aiVoice
            cursor.getInt(offset + 26), // sex
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // languageFrom
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        // Fills an existing entity instead of creating one, with the same offsets and null
        // handling as the constructor-based readEntity; every field, id included, is overwritten
        // from the row.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnionid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPromptId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSocketType(cursor.getInt(offset + 4));
        entity.setIsAudio(cursor.getShort(offset + 5) != 0);
        entity.setIsAsr(cursor.getShort(offset + 6) != 0);
        entity.setAudioDuration(cursor.getLong(offset + 7));
        entity.setMediaFilePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMediaPcmFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSceneImageUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSceneTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSceneDesc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setText(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEndMsg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEvaluatorResult(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGrammarScore(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTimeString(cursor.getLong(offset + 17));
        entity.setType(cursor.getInt(offset + 18));
        entity.setOrderId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsRead(cursor.getShort(offset + 20) != 0);
        entity.setUpMsg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTranslate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGrammarLogic(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGrammarOptimize(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAiVoice(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSex(cursor.getInt(offset + 26));
        // offset + 27 is the last column, so a cursor row must hold at least offset + 28 columns
        // for this entity.
        entity.setLanguageFrom(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // rowId is the row id SQLite reported for the insert; since _id is INTEGER PRIMARY KEY it
        // equals the stored _id, so writing it back keeps the entity's key in step with its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatMessage entity) {
        // Unlike getKey this calls entity.getId() with no null check, so the entity must not be
        // null; an entity whose id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells the AbstractDao base that ChatMessage instances may be changed in place, which is
        // what updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
