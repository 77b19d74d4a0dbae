/*
 * Keeps one process-wide DaoSession behind a lazily created singleton. getInstance builds the
 * holder, and init opens the database file through DevOpenHelper and creates the session.
 * getDaoSession returns null until init has run.
 */
package com.zaltabex.lib_data.database;

import android.content.Context;

import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.lib_data.entity.db.DaoSession;

/**
 * Holds the app's one greenDAO database. The Application calls init once at start.
 */
public class DaoManager {
    private static final String DB_NAME = "app.db";
    private static volatile DaoManager instance;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see only a
        // fully built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context keeps the helper from holding on to an activity. Calling init
        // again opens a new session and replaces the old one.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
