package com.mtslAirport.app.android;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.cyrorio.im.app.im.bean.ModeBean;

/**
 * Registers ModeBeanDao, so insert, update and loadAll of AbstractDaoSession work on ModeBean.
 * Written in the form greenDAO's generator gives.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig modeBeanDaoConfig;

    private final ModeBeanDao modeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        modeBeanDaoConfig = daoConfigMap.get(ModeBeanDao.class).clone();
        modeBeanDaoConfig.initIdentityScope(type);

        modeBeanDao = new ModeBeanDao(modeBeanDaoConfig, this);

        registerDao(ModeBean.class, modeBeanDao);
    }
}
