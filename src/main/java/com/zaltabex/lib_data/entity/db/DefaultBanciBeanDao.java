/*
 * Maps DefaultBanciBean objects to rows of a seven-column SQLite table for greenDAO's AbstractDao.
 * Writes go through bindValues, and reads go through readKey and readEntity. After an insert,
 * updateKeyAfterInsert puts the new row id into the bean. The Properties ordinals, the column
 * order in createTable, the 1-based bind indexes and the 0-based cursor offsets all describe one
 * order, so a column added or moved must change every one of them together.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEFAULT_BANCI_BEAN".
 */
public class DefaultBanciBeanDao extends AbstractDao<DefaultBanciBean, Long> {

    /**
     * The same name is quoted inside the createTable and dropTable SQL, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "DEFAULT_BANCI_BEAN";

    /**
     * Properties of entity DefaultBanciBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the key. Its column is named _id, and raw queries must use that
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        public final static Property StartTimeComp = new Property(5, String.class, "startTimeComp", false, "START_TIME_COMP");
        public final static Property EndTimeComp = new Property(6, String.class, "endTimeComp", false, "END_TIME_COMP");
    }


    public DefaultBanciBeanDao(DaoConfig config) {
        super(config);
    }

    public DefaultBanciBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is nullable TEXT, so times and colours are stored as the bean's
        // strings and no format is enforced.
        db.execSQL("CREATE TABLE " + constraint + "\"DEFAULT_BANCI_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"COLOR\" TEXT," + // 2: color
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"START_TIME_COMP\" TEXT," + // 5: startTimeComp
                "\"END_TIME_COMP\" TEXT);"); // 6: endTimeComp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEFAULT_BANCI_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DefaultBanciBean entity) {
        // A reused statement keeps its earlier bindings. Without clearing, a field that is now
        // null would be written with the previous entity's value; after clearing, an unbound
        // parameter is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns a new key to the AUTOINCREMENT
        // column. For example, after ids 1 to 4 the next is 5, provided no higher id was ever
        // used.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
 
        String startTimeComp = entity.getStartTimeComp();
        if (startTimeComp != null) {
            stmt.bindString(6, startTimeComp);
        }
 
        String endTimeComp = entity.getEndTimeComp();
        if (endTimeComp != null) {
            stmt.bindString(7, endTimeComp);
        }
    }

    /**
     * This overload binds for Android's own SQLiteStatement. Both overloads must bind the same
     * fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DefaultBanciBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
 
        String startTimeComp = entity.getStartTimeComp();
        if (startTimeComp != null) {
            stmt.bindString(6, startTimeComp);
        }
 
        String endTimeComp = entity.getEndTimeComp();
        if (endTimeComp != null) {
            stmt.bindString(7, endTimeComp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key. The offset lets the entity's columns start anywhere in a
        // wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DefaultBanciBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from columns offset to offset+6 in Properties order, mapping SQL NULL
        // to null.
        DefaultBanciBean entity = new DefaultBanciBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startTimeComp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // endTimeComp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DefaultBanciBean entity, int offset) {
        // Refills an existing bean in place; every field is overwritten, with null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartTimeComp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndTimeComp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DefaultBanciBean entity, long rowId) {
        // An INTEGER PRIMARY KEY column holds the row id, so the caller's bean gets its key
        // without a re-query.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DefaultBanciBean entity) {
        // Returns null for a null entity, unlike hasKey.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DefaultBanciBean entity) {
        // Expects a non-null entity. Returns true once an id has been set or assigned by an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates, which find the row by the id key.
        return true;
    }
    
}
