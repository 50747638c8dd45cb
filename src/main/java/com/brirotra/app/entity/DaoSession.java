/*
 * Builds one DAO per entity for a single session. It clones each registered config so that
 * identity-scope state belongs to this session alone. It then applies the requested scope type to
 * the clone, constructs the DAO over it, and registers the DAO under its entity class so that
 * generic session calls can find it. clear() empties the caches of those same three configs.
 */
package com.brirotra.app.entity;

import java.util.Map;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig beanErrorLogDaoConfig;
    private final DaoConfig beanUserDaoConfig;
    private final DaoConfig localSearchBeanDaoConfig;

    private final BeanErrorLogDao beanErrorLogDao;
    private final BeanUserDao beanUserDao;
    private final LocalSearchBeanDao localSearchBeanDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the master's map untouched. Without the clone, initIdentityScope would
        // act on the shared config and sessions would share cached entities.
        beanErrorLogDaoConfig = daoConfigMap.get(BeanErrorLogDao.class).clone();
        beanErrorLogDaoConfig.initIdentityScope(type);

        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).clone();
        beanUserDaoConfig.initIdentityScope(type);

        localSearchBeanDaoConfig = daoConfigMap.get(LocalSearchBeanDao.class).clone();
        localSearchBeanDaoConfig.initIdentityScope(type);

        beanErrorLogDao = new BeanErrorLogDao(beanErrorLogDaoConfig, this);
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        localSearchBeanDao = new LocalSearchBeanDao(localSearchBeanDaoConfig, this);

        // Maps each entity class to its DAO so that generic session calls such as insert(entity)
        // reach the right table.
        registerDao(BeanErrorLog.class, beanErrorLogDao);
        registerDao(BeanUser.class, beanUserDao);
        registerDao(LocalSearchBean.class, localSearchBeanDao);
    }

    /**
     * This calls clearIdentityScope() on every config. A DAO added to the session must be added here as well.
     */
    public void clear() {
        // Drops cached entities only; rows in the database are untouched.
        beanErrorLogDaoConfig.clearIdentityScope();
        beanUserDaoConfig.clearIdentityScope();
        localSearchBeanDaoConfig.clearIdentityScope();
    }

    public BeanErrorLogDao getBeanErrorLogDao() {
        return beanErrorLogDao;
    }

    public BeanUserDao getBeanUserDao() {
        return beanUserDao;
    }

    public LocalSearchBeanDao getLocalSearchBeanDao() {
        return localSearchBeanDao;
    }

}
