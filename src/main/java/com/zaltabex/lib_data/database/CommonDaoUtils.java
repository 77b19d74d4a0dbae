package com.zaltabex.lib_data.database;

import android.database.SQLException;
import android.util.Log;

import com.zaltabex.lib_data.entity.db.DaoSession;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one entity type through the session of DaoManager. The writes answer false when
 * the database refuses them (for example an insert whose id is already taken).
 */
public class CommonDaoUtils<E> {
    private static final String TAG = "CommonDaoUtils";

    /**
     * Looked up on every call and never cached, so each operation uses the session DaoManager
     * holds at that moment.
     */
    private DaoSession session() {
        return DaoManager.getInstance().getDaoSession();
    }

    /** Inserts the entity; greenDAO sets its new id on it. */
    public boolean insertData(E data) {
        try {
            session().insert(data);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "insert failed", e);
            return false;
        }
    }

    public boolean updateData(E data) {
        try {
            session().update(data);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "update failed", e);
            return false;
        }
    }

    public boolean delete(E data) {
        try {
            session().delete(data);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "delete failed", e);
            return false;
        }
    }

    public boolean deleteAll(Class<E> clss) {
        try {
            // Removes every row of this entity type in one call.
            session().deleteAll(clss);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "deleteAll failed", e);
            return false;
        }
    }

    /** All rows in id order, in a list the caller may change. */
    public List<E> queryAll(Class<E> clss) {
        return new ArrayList<>(session().loadAll(clss));
    }

    public List<E> query(Class<E> clss, WhereCondition condition) {
        // Returns the matching rows; an empty list, not null, when nothing matches.
        return session().queryBuilder(clss).where(condition).list();
    }
}
