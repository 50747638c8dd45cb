/*
 * Keeps OkGo's shared request headers in step with the logged-in user. refreshAuthHeader lazily
 * creates the single manager and then rewrites the Authorization entry. Any old value is removed
 * first. A token is added only while MyApplication reports a login user, so after logout requests
 * carry no Authorization header.
 */
package com.brirotra.app.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.MyApplication;

/**
 * Title: (请求Header管理器)<br>
 * Description: (用于设置OKGO默认请求Header数据)<br>
 */
public class AuthHeaderManager
{
    private static AuthHeaderManager instance;
    private String authHeaderName = "Authorization";

    public static void refreshAuthHeader()
    {
        if (instance == null)
        {
            synchronized (AuthHeaderManager.class)
            {
                instance = new AuthHeaderManager();
            }
        }
        instance.applyAuthHeader();
    }

    private void applyAuthHeader()
    {
        // Both null checks keep a missing header map or a missing entry from failing; removal
        // happens only when a value exists.
        if (OkGo.getInstance().getCommonHeaders() != null && OkGo.getInstance().getCommonHeaders().get(authHeaderName) != null)
        {
            OkGo.getInstance().getCommonHeaders().remove(authHeaderName);
        }
        BeanUser user =  MyApplication.getInstance().getLoginUser();
        if (user != null)
        {
            // The raw token becomes the header value exactly as BeanUser returns it, with no
            // prefix added.
            OkGo.getInstance().addCommonHeaders(new HttpHeaders(authHeaderName, user.getToken()));
        }
    }
}
