/*
 * Translates CommsaveDbEntity objects to and from rows of their own SQLite table through greenDAO,
 * with its own column order. The text columns come first, the two Date columns come last at
 * positions 7 and 8, and there is no status. Entities are written by binding parameters at
 * position plus one, read back by cursor offset plus position, and given their id from the row id
 * after an insert. Every column, the key included, may hold NULL.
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
 * DAO for table "COMMSAVE_DB_ENTITY".
 */
public class CommsaveDbEntityDao extends AbstractDao<CommsaveDbEntity, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "COMMSAVE_DB_ENTITY";

    /**
     * Properties of entity CommsaveDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions are specific to this table: StartDate is 4 here but 5 in the task table, so
         * column indices cannot be shared between the two DAOs.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Groupname = new Property(1, String.class, "groupname", false, "GROUPNAME");
        public final static Property Commname = new Property(2, String.class, "commname", false, "COMMNAME");
        public final static Property Unit = new Property(3, String.class, "unit", false, "UNIT");
        public final static Property StartDate = new Property(4, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(5, String.class, "endDate", false, "END_DATE");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        /**
         * Startdate and Enddate hold Dates as INTEGER epoch milliseconds, while StartDate and
         * EndDate, which differ only in letter case, hold text.
         */
        public final static Property Startdate = new Property(7, java.util.Date.class, "startdate", false, "STARTDATE");
        public final static Property Enddate = new Property(8, java.util.Date.class, "enddate", false, "ENDDATE");
    }


    public CommsaveDbEntityDao(DaoConfig config) {
        super(config);
    }

    public CommsaveDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so a repeat call does nothing. DaoMaster's onCreate passes
        // false, which raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries NOT NULL, since every field has an object type.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMSAVE_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUPNAME\" TEXT," + // 1: groupname
                "\"COMMNAME\" TEXT," + // 2: commname
                "\"UNIT\" TEXT," + // 3: unit
                "\"START_DATE\" TEXT," + // 4: startDate
                "\"END_DATE\" TEXT," + // 5: endDate
                "\"REMARK\" TEXT," + // 6: remark
                "\"STARTDATE\" INTEGER," + // 7: startdate
                "\"ENDDATE\" INTEGER);"); // 8: enddate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper's upgrade passes true, so a table that is missing does not stop the drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMSAVE_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommsaveDbEntity entity) {
        // Resetting first means a null field leaves its parameter NULL rather than whatever the
        // statement held from the last draft it bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL lets AUTOINCREMENT pick the id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(2, groupname);
        }
 
        String commname = entity.getCommname();
        if (commname != null) {
            stmt.bindString(3, commname);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        java.util.Date startdate = entity.getStartdate();
        // The Date goes in as getTime milliseconds: a Date 2000 ms after the epoch is stored as
        // 2000.
        if (startdate != null) {
            stmt.bindLong(8, startdate.getTime());
        }
 
        // Every parameter here is conditional, so an entity with all fields null inserts a row of
        // NULLs with only the assigned id.
        java.util.Date enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindLong(9, enddate.getTime());
        }
    }

    /**
     * Same bindings for the platform statement type. A change to either bindValues must be made to
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommsaveDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(2, groupname);
        }
 
        String commname = entity.getCommname();
        if (commname != null) {
            stmt.bindString(3, commname);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        java.util.Date startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindLong(8, startdate.getTime());
        }
 
        java.util.Date enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindLong(9, enddate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column. offset shifts every read when the entity's
        // columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommsaveDbEntity readEntity(Cursor cursor, int offset) {
        // NULL checks keep empty columns null, so an unset date stays null instead of becoming new
        // Date(0).
        CommsaveDbEntity entity = new CommsaveDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // startdate
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // enddate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommsaveDbEntity entity, int offset) {
        // Refreshes a given instance in place, reading the columns in the same order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartdate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setEnddate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CommsaveDbEntity entity, long rowId) {
        // Copies the row id into the entity so it can later be updated or deleted by key. For an
        // INTEGER PRIMARY KEY, the row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommsaveDbEntity entity) {
        // Null-safe, unlike hasKey below, which dereferences the entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommsaveDbEntity entity) {
        // A draft with a null id has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows UPDATE of rows that already have an id.
        return true;
    }
    
}
