package com.zaltabex.lib_data.database;

import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.lib_data.entity.db.MyBanciBean;

/**
 * One CommonDaoUtils per table, made on first use.
 */
public class DaoUtils {
    private static CommonDaoUtils<MyBanciBean> myBanciManager;
    private static CommonDaoUtils<DefaultBanciBean> defaultBanciManager;
    private static CommonDaoUtils<GroupingDbEntity> groupingManager;
    private static CommonDaoUtils<CommissionDbEntity> commissionManager;
    private static CommonDaoUtils<CommsaveDbEntity> saveManager;

    /** The shift of each day. */
    public static synchronized CommonDaoUtils<MyBanciBean> getMyBanciManager() {
        if (myBanciManager == null) {
            myBanciManager = new CommonDaoUtils<>();
        }
        return myBanciManager;
    }

    /** The shift types. */
    public static synchronized CommonDaoUtils<DefaultBanciBean> getDefaultBanciManager() {
        if (defaultBanciManager == null) {
            defaultBanciManager = new CommonDaoUtils<>();
        }
        return defaultBanciManager;
    }

    /** The task groups. */
    public static synchronized CommonDaoUtils<GroupingDbEntity> getGroupingManager() {
        if (groupingManager == null) {
            groupingManager = new CommonDaoUtils<>();
        }
        return groupingManager;
    }

    /** The tasks. */
    public static synchronized CommonDaoUtils<CommissionDbEntity> getCommissionManager() {
        if (commissionManager == null) {
            commissionManager = new CommonDaoUtils<>();
        }
        return commissionManager;
    }

    /** The drafts of new tasks. */
    public static synchronized CommonDaoUtils<CommsaveDbEntity> getSaveManager() {
        if (saveManager == null) {
            saveManager = new CommonDaoUtils<>();
        }
        return saveManager;
    }
}
