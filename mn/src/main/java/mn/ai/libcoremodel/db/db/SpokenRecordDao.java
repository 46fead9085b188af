/*
 * Maps SpokenRecord objects to rows of the SPOKEN_RECORD table and back. createTable and dropTable
 * manage the table, the two bindValues overloads write an entity's ten fields into a prepared
 * statement, and the readEntity overloads rebuild or refill an entity from a cursor. After an
 * insert, updateKeyAfterInsert copies SQLite's row id into the entity, and getKey and hasKey let
 * the DAO tell stored entities from new ones. Column order is the shared contract across the
 * Properties ordinals, the CREATE statement, the bind indices and the cursor offsets.
 */
package mn.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import mn.ai.libcoremodel.db.table.SpokenRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SPOKEN_RECORD".
*/
public class SpokenRecordDao extends AbstractDao<SpokenRecord, Long> {

    /**
     * Table name as created by createTable.
     */
    public static final String TABLENAME = "SPOKEN_RECORD";

    /**
     * Properties of entity SpokenRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in a row read from this table and is one less than
         * its bind index in bindValues; the last argument is the SQL column name used in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, int.class, "value", false, "VALUE");
        public final static Property Unionid = new Property(2, String.class, "unionid", false, "UNIONID");
        public final static Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
        public final static Property TotalScore = new Property(5, String.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property PronAccuracy = new Property(6, String.class, "pronAccuracy", false, "PRON_ACCURACY");
        public final static Property PronFluency = new Property(7, String.class, "pronFluency", false, "PRON_FLUENCY");
        public final static Property PronCompletion = new Property(8, String.class, "pronCompletion", false, "PRON_COMPLETION");
        public final static Property SuggestedScore = new Property(9, String.class, "suggestedScore", false, "SUGGESTED_SCORE");
    }


    public SpokenRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SpokenRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call is a no-op; with false it fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because the bind indices and
        // cursor offsets below assume this exact order.
        db.execSQL("CREATE TABLE " + constraint + "\"SPOKEN_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VALUE\" INTEGER NOT NULL ," + // 1: value
                "\"UNIONID\" TEXT," + // 2: unionid
                "\"DATE_TIME\" TEXT," + // 3: dateTime
                "\"UID\" TEXT," + // 4: uid
                "\"TOTAL_SCORE\" TEXT," + // 5: totalScore
                "\"PRON_ACCURACY\" TEXT," + // 6: pronAccuracy
                "\"PRON_FLUENCY\" TEXT," + // 7: pronFluency
                "\"PRON_COMPLETION\" TEXT," + // 8: pronCompletion
                "\"SUGGESTED_SCORE\" TEXT);"); // 9: suggestedScore
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPOKEN_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SpokenRecord entity) {
        // Clearing first matters because the statement is reused: a field that is null on this
        // entity is simply not bound, and without the clear it would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and since _id is INTEGER PRIMARY KEY SQLite then
        // assigns the next row id; for example, after rows 1 to 6 the new row gets id 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // value is a primitive int and the column is NOT NULL, so it is bound every time with no
        // null check.
        stmt.bindLong(2, entity.getValue());
 
        // Every text field follows the same rule: bound when non-null, otherwise left as NULL in
        // the row.
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(6, totalScore);
        }
 
        String pronAccuracy = entity.getPronAccuracy();
        if (pronAccuracy != null) {
            stmt.bindString(7, pronAccuracy);
        }
 
        String pronFluency = entity.getPronFluency();
        if (pronFluency != null) {
            stmt.bindString(8, pronFluency);
        }
 
        String pronCompletion = entity.getPronCompletion();
        if (pronCompletion != null) {
            stmt.bindString(9, pronCompletion);
        }
 
        String suggestedScore = entity.getSuggestedScore();
        if (suggestedScore != null) {
            stmt.bindString(10, suggestedScore);
        }
    }

    /**
     * Same binding as the overload above but for Android's own SQLiteStatement; both must keep the
     * same indices so either path writes identical rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SpokenRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getValue());
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(6, totalScore);
        }
 
        String pronAccuracy = entity.getPronAccuracy();
        if (pronAccuracy != null) {
            stmt.bindString(7, pronAccuracy);
        }
 
        String pronFluency = entity.getPronFluency();
        if (pronFluency != null) {
            stmt.bindString(8, pronFluency);
        }
 
        String pronCompletion = entity.getPronCompletion();
        if (pronCompletion != null) {
            stmt.bindString(9, pronCompletion);
        }
 
        String suggestedScore = entity.getSuggestedScore();
        if (suggestedScore != null) {
            stmt.bindString(10, suggestedScore);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column after offset, and a NULL _id becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SpokenRecord readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor; for example, with offset 3 the
        // id is read from column 3, value from column 4 and suggestedScore from column 12.
        SpokenRecord entity = new SpokenRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unionid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // totalScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pronAccuracy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pronFluency
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pronCompletion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // suggestedScore
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpokenRecord entity, int offset) {
        // Refills an existing object in place from the same column layout that the constructor
        // path uses, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.getInt(offset + 1));
        entity.setUnionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalScore(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPronAccuracy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPronFluency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPronCompletion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSuggestedScore(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SpokenRecord entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, so an entity inserted with a null id holds
        // its new key after this call.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SpokenRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpokenRecord entity) {
        // Unlike getKey, this reads the id straight from the entity, so the entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets the DAO update existing rows from changed entities, matched by id.
        return true;
    }
    
}
