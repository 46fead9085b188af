/*
 * Maps ChatQuestion objects to rows of one SQLite table through greenDAO, keyed by a Long id
 * stored in _id. Writes go through bindValues, which fills statement parameters 1 to 6 in property
 * order. Reads go through readEntity, which takes the same six columns from a cursor starting at a
 * given offset. updateKeyAfterInsert copies the row id SQLite assigns back into the entity.
 */
package mn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import mn.ai.libcoremodel.db.table.ChatQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHAT_QUESTION".
*/
public class ChatQuestionDao extends AbstractDao<ChatQuestion, Long> {

    public static final String TABLENAME = "CHAT_QUESTION";

    /**
     * Properties of entity ChatQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the property's ordinal, which fixes both the bind index (ordinal
         * plus one) and the cursor column (offset plus ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(2, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * The int properties map to NOT NULL columns; the Long and String ones may hold NULL.
         */
        public final static Property SortNum = new Property(4, int.class, "sortNum", false, "SORT_NUM");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public ChatQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public ChatQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"UPDATE_TIME\" TEXT," + // 2: updateTime
                "\"CONTENT\" TEXT," + // 3: content
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 4: sortNum
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatQuestion entity) {
        // Statements are reused, so clearing comes first. A null field is simply not bound, and
        // after clearBindings that parameter is NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound, so _id is NULL and SQLite, as for any INTEGER
            // PRIMARY KEY, assigns a new row id on insert.
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // sortNum and status are primitives and are always bound, including 0.
        stmt.bindLong(5, entity.getSortNum());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatQuestion entity) {
        // Same binding as above, for the platform statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getSortNum());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the six columns, read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatQuestion readEntity(Cursor cursor, int offset) {
        // Each column index is offset plus ordinal. With offset 0, content is column 3; with
        // offset 6, it would be column 9.
        ChatQuestion entity = new ChatQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getInt(offset + 4), // sortNum
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatQuestion entity, int offset) {
        // Fills an existing entity from the cursor instead of building a new one, using the same
        // column mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortNum(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatQuestion entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; because _id is the INTEGER PRIMARY KEY, it
        // equals the stored _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatQuestion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatQuestion entity) {
        // Unlike getKey, this expects a non-null entity. It returns false while the id is still
        // null, as before a first insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
