/*
 * Stores GroupingDbEntity objects in a three-column SQLite table through greenDAO's AbstractDao.
 * The bind indexes 1 to 3, the cursor offsets 0 to 2, the Properties ordinals and the CREATE TABLE
 * column order must stay aligned. An insert writes its row id back into the entity.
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
 * DAO for table "GROUPING_DB_ENTITY".
 */
public class GroupingDbEntityDao extends AbstractDao<GroupingDbEntity, Long> {

    /**
     * The same name is quoted in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "GROUPING_DB_ENTITY";

    /**
     * Properties of entity GroupingDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key's column is _id, so queries written by hand must use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Groupname = new Property(1, String.class, "groupname", false, "GROUPNAME");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
    }


    public GroupingDbEntityDao(DaoConfig config) {
        super(config);
    }

    public GroupingDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes repeated creation a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No constraint limits COLOR to the colour keys or makes GROUPNAME unique, so duplicate
        // group names are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUPING_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUPNAME\" TEXT," + // 1: groupname
                "\"COLOR\" TEXT);"); // 2: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUPING_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupingDbEntity entity) {
        // Clearing first keeps a previous entity's values out of columns whose field is now null;
        // those columns become NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id bound, the insert gets a fresh auto-incremented key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(2, groupname);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    /**
     * This overload must bind exactly as the DatabaseStatement overload does.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupingDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(2, groupname);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GroupingDbEntity readEntity(Cursor cursor, int offset) {
        // Reads offsets 0 to 2 in ordinal order, mapping SQL NULL to null.
        GroupingDbEntity entity = new GroupingDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // color
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupingDbEntity entity, int offset) {
        // Overwrites all three fields of the given entity, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GroupingDbEntity entity, long rowId) {
        // Sets the id from the insert's row id, so the caller's object now holds its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GroupingDbEntity entity) {
        // A null entity gives null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupingDbEntity entity) {
        // Needs a non-null entity. Returns false only before the first insert or when no id was
        // set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Update calls are allowed; they find the row by its _id.
        return true;
    }
    
}
