/*
 * Exposes one shared CommonDaoUtils per entity type. Each is built once when the class loads and
 * is returned unchanged by its getter, so every caller of a given getter works with the same
 * object.
 */
package com.zaltabex.lib_data.database;

import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.lib_data.entity.db.MyBanciBean;

/**
 * One CommonDaoUtils per table.
 */
public class DaoUtils {
    /**
     * These static final fields are created in declaration order during class initialization,
     * which the JVM runs once and thread-safely, so the getters need no locking or null checks.
     */
    private static final CommonDaoUtils<MyBanciBean> MY_BANCI = new CommonDaoUtils<>();
    private static final CommonDaoUtils<DefaultBanciBean> DEFAULT_BANCI = new CommonDaoUtils<>();
    private static final CommonDaoUtils<GroupingDbEntity> GROUPING = new CommonDaoUtils<>();
    private static final CommonDaoUtils<CommissionDbEntity> COMMISSION = new CommonDaoUtils<>();
    private static final CommonDaoUtils<CommsaveDbEntity> SAVE = new CommonDaoUtils<>();

    /** The shift of each day. */
    public static CommonDaoUtils<MyBanciBean> getMyBanciManager() {
        return MY_BANCI;
    }

    /** The shift types. */
    public static CommonDaoUtils<DefaultBanciBean> getDefaultBanciManager() {
        return DEFAULT_BANCI;
    }

    /** The task groups. */
    public static CommonDaoUtils<GroupingDbEntity> getGroupingManager() {
        return GROUPING;
    }

    /** The tasks. */
    public static CommonDaoUtils<CommissionDbEntity> getCommissionManager() {
        return COMMISSION;
    }

    /** The drafts of new tasks. */
    public static CommonDaoUtils<CommsaveDbEntity> getSaveManager() {
        return SAVE;
    }
}
