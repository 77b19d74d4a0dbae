/*
 * Keeps MyBanciBean objects, one per day's shift, in a four-column SQLite table for greenDAO's
 * AbstractDao. bindValues writes the fields at indexes 1 to 4. readEntity reads them back from
 * cursor offsets 0 to 3. updateKeyAfterInsert stores the generated row id in the bean. These
 * orders and the CREATE TABLE column order must change together.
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
 * DAO for table "MY_BANCI_BEAN".
 */
public class MyBanciBeanDao extends AbstractDao<MyBanciBean, Long> {

    /**
     * The same name is quoted in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "MY_BANCI_BEAN";

    /**
     * Properties of entity MyBanciBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BanciName = new Property(1, String.class, "banciName", false, "BANCI_NAME");
        /**
         * No UNIQUE constraint is set on BANCI_TIME, so the table itself lets several rows share a
         * day; keeping one row per day is left to the callers.
         */
        public final static Property BanciTime = new Property(2, String.class, "banciTime", false, "BANCI_TIME");
        public final static Property Color = new Property(3, String.class, "color", false, "COLOR");
    }


    public MyBanciBeanDao(DaoConfig config) {
        super(config);
    }

    public MyBanciBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run when the table already exists without raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is TEXT, so a day is stored as a string, and its format is not
        // checked here.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_BANCI_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BANCI_NAME\" TEXT," + // 1: banciName
                "\"BANCI_TIME\" TEXT," + // 2: banciTime
                "\"COLOR\" TEXT);"); // 3: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_BANCI_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyBanciBean entity) {
        // Without clearing, a reused statement could write the previous bean's name, day or colour
        // where this bean has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id is left unbound, so SQLite allocates the key at insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String banciName = entity.getBanciName();
        if (banciName != null) {
            stmt.bindString(2, banciName);
        }
 
        String banciTime = entity.getBanciTime();
        if (banciTime != null) {
            stmt.bindString(3, banciTime);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }
    }

    /**
     * Mirrors the other overload; both must keep the same index for each field.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyBanciBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String banciName = entity.getBanciName();
        if (banciName != null) {
            stmt.bindString(2, banciName);
        }
 
        String banciTime = entity.getBanciTime();
        if (banciTime != null) {
            stmt.bindString(3, banciTime);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives null when the key column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MyBanciBean readEntity(Cursor cursor, int offset) {
        // Creates a bean from offsets 0 to 3 in ordinal order, with SQL NULL becoming null.
        MyBanciBean entity = new MyBanciBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // banciName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // banciTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // color
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyBanciBean entity, int offset) {
        // Reloads the given bean in place, replacing every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBanciName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBanciTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MyBanciBean entity, long rowId) {
        // The insert's row id becomes the bean's id, so a later update of the same bean targets
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyBanciBean entity) {
        // Tolerates null and returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyBanciBean entity) {
        // Requires a non-null bean. Returns true once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates by id.
        return true;
    }
    
}
