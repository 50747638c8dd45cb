package com.brirotra.app.entity;

import java.util.Map;

import org.greenrobot.greendao.b.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends c_2 {

    private final a_2 beanErrorLogDaoConfig;
    private final a_2 beanUserDaoConfig;
    private final a_2 localSearchBeanDaoConfig;

    private final BeanErrorLogDao beanErrorLogDao;
    private final BeanUserDao beanUserDao;
    private final LocalSearchBeanDao localSearchBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the three DAO classes. A missing one throws
     * NullPointerException at its get.
     */
    public DaoSession(org.greenrobot.greendao.a.a_2 db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>,
            a_2> daoConfigMap) {
        super(db);

        beanErrorLogDaoConfig = daoConfigMap.get(BeanErrorLogDao.class).a();
        beanErrorLogDaoConfig.a(type);

        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).a();
        beanUserDaoConfig.a(type);

        localSearchBeanDaoConfig = daoConfigMap.get(LocalSearchBeanDao.class).a();
        localSearchBeanDaoConfig.a(type);

        beanErrorLogDao = new BeanErrorLogDao(beanErrorLogDaoConfig, this);
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        localSearchBeanDao = new LocalSearchBeanDao(localSearchBeanDaoConfig, this);

        // Each entity class registered here must match the DAO built from its config above.
        registerDao(BeanErrorLog.class, beanErrorLogDao);
        registerDao(BeanUser.class, beanUserDao);
        registerDao(LocalSearchBean.class, localSearchBeanDao);
    }

    /**
     * This calls c() on every config. A DAO added to the session must be added here as well.
     */
    public void clear() {
        beanErrorLogDaoConfig.c();
        beanUserDaoConfig.c();
        localSearchBeanDaoConfig.c();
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
