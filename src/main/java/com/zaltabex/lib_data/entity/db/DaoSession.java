/*
 * Builds one DAO per table for a single session, each with its own copy of the DaoConfig from
 * DaoMaster. This keeps the identity scope chosen for the session from being shared with other
 * sessions. Registering each entity class lets the session's generic calls find the DAO for an
 * entity, and clear empties every table's cache at once.
 */
package com.zaltabex.lib_data.entity.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig commissionDbEntityDaoConfig;
    private final DaoConfig commsaveDbEntityDaoConfig;
    private final DaoConfig defaultBanciBeanDaoConfig;
    private final DaoConfig groupingDbEntityDaoConfig;
    private final DaoConfig myBanciBeanDaoConfig;

    private final CommissionDbEntityDao commissionDbEntityDao;
    private final CommsaveDbEntityDao commsaveDbEntityDao;
    private final DefaultBanciBeanDao defaultBanciBeanDao;
    private final GroupingDbEntityDao groupingDbEntityDao;
    private final MyBanciBeanDao myBanciBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the map's config, which DaoMaster passes to every
        // new session, free of this session's cache. get returns null for a DAO class that
        // DaoMaster did not register, which makes clone throw.
        commissionDbEntityDaoConfig = daoConfigMap.get(CommissionDbEntityDao.class).clone();
        commissionDbEntityDaoConfig.initIdentityScope(type);

        commsaveDbEntityDaoConfig = daoConfigMap.get(CommsaveDbEntityDao.class).clone();
        commsaveDbEntityDaoConfig.initIdentityScope(type);

        defaultBanciBeanDaoConfig = daoConfigMap.get(DefaultBanciBeanDao.class).clone();
        defaultBanciBeanDaoConfig.initIdentityScope(type);

        groupingDbEntityDaoConfig = daoConfigMap.get(GroupingDbEntityDao.class).clone();
        groupingDbEntityDaoConfig.initIdentityScope(type);

        myBanciBeanDaoConfig = daoConfigMap.get(MyBanciBeanDao.class).clone();
        myBanciBeanDaoConfig.initIdentityScope(type);

        // Each DAO receives its session-specific config and a reference back to this session.
        commissionDbEntityDao = new CommissionDbEntityDao(commissionDbEntityDaoConfig, this);
        commsaveDbEntityDao = new CommsaveDbEntityDao(commsaveDbEntityDaoConfig, this);
        defaultBanciBeanDao = new DefaultBanciBeanDao(defaultBanciBeanDaoConfig, this);
        groupingDbEntityDao = new GroupingDbEntityDao(groupingDbEntityDaoConfig, this);
        myBanciBeanDao = new MyBanciBeanDao(myBanciBeanDaoConfig, this);

        // Maps entity classes to DAOs, so calls that take only an entity reach the right table.
        registerDao(CommissionDbEntity.class, commissionDbEntityDao);
        registerDao(CommsaveDbEntity.class, commsaveDbEntityDao);
        registerDao(DefaultBanciBean.class, defaultBanciBeanDao);
        registerDao(GroupingDbEntity.class, groupingDbEntityDao);
        registerDao(MyBanciBean.class, myBanciBeanDao);
    }
    
    public void clear() {
        // After clearing, later loads read from the database again and return new objects instead
        // of cached ones.
        commissionDbEntityDaoConfig.clearIdentityScope();
        commsaveDbEntityDaoConfig.clearIdentityScope();
        defaultBanciBeanDaoConfig.clearIdentityScope();
        groupingDbEntityDaoConfig.clearIdentityScope();
        myBanciBeanDaoConfig.clearIdentityScope();
    }

    public CommissionDbEntityDao getCommissionDbEntityDao() {
        // Returns the same DAO instance on every call for the life of the session.
        return commissionDbEntityDao;
    }

    public CommsaveDbEntityDao getCommsaveDbEntityDao() {
        return commsaveDbEntityDao;
    }

    public DefaultBanciBeanDao getDefaultBanciBeanDao() {
        return defaultBanciBeanDao;
    }

    public GroupingDbEntityDao getGroupingDbEntityDao() {
        return groupingDbEntityDao;
    }

    public MyBanciBeanDao getMyBanciBeanDao() {
        return myBanciBeanDao;
    }

}
