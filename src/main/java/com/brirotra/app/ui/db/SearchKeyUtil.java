/*
 * Stores search keywords in a local database table through a DAO taken from the application's
 * session on every call. saveKey rejects empty keys and keys already stored, removes the oldest
 * row when the history is long and stamps each new entry with the current time. getAllHistory
 * lists newest first and clearAll deletes every row.
 */
package com.brirotra.app.ui.db;

import com.brirotra.app.entity.LocalSearchBean;
import com.brirotra.app.entity.LocalSearchBeanDao;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.StringUtils;

import java.util.List;

public class SearchKeyUtil {
    private LocalSearchBeanDao getDao() {
        return MyApplication.getInstance().getDaoSession().getLocalSearchBeanDao();
    }

    public boolean saveKey(String searchKey) {
        if (StringUtils.isEmpty(searchKey)) {
            return false;
        }
        LocalSearchBean searchBean = getSearchBeanByKey(searchKey);
        if (searchBean != null) {
            // An existing key is left as it is; its time is not refreshed.
            return false;
        }
        LocalSearchBean localSearchBean=new LocalSearchBean();
        localSearchBean.setSearchKey(searchKey);
        localSearchBean.setTime(System.currentTimeMillis());
        List<LocalSearchBean> history=getAllHistory();
        // The check runs before saving: with 10 rows nothing is deleted and the table grows to 11;
        // with 11 rows the oldest is removed, so it stays at 11.
        if (history.size()>10){
            // The history is sorted newest first, so the last element is the oldest entry.
            LocalSearchBean oldest=history.get(history.size()-1);
            getDao().delete(oldest);
        }
        getDao().save(localSearchBean);
        return true;
    }

    private LocalSearchBean getSearchBeanByKey(String searchKey) {
        List<LocalSearchBean> beanList = getDao().queryBuilder().where(LocalSearchBeanDao.Properties.SearchKey.eq(searchKey)).list();
        if (beanList != null && beanList.size() > 0) {
            return beanList.get(0);
        }
        return null;
    }

    public List<LocalSearchBean> getAllHistory() {
        return getDao().queryBuilder().orderDesc(LocalSearchBeanDao.Properties.Time).list();
    }


    public void clearAll() {
        getDao().deleteAll();
    }
}
