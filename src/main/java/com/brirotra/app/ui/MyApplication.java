/*
 * Application object that sets up app-wide services at startup and holds shared session state.
 * onCreate stores the instance, then sets up crash reporting, the greenDAO database, the auth
 * header, the OkGo HTTP client, MQConfig, push pre-init, web-view settings and AutoSize rules.
 * Screens register weak references in an activity stack, which logout and finishAllActivity walk
 * to close every activity but the top one. The logged-in BeanUser is cached in memory and mirrored
 * in a database table. saveUser and resetUserAndHeader keep that table, the push alias and the
 * auth header in step.
 */
package com.brirotra.app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.DaoMaster;
import com.brirotra.app.entity.DaoSession;
import com.brirotra.app.entity.ResultUserChild;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.AuthHeaderManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Milliseconds used for each of the read, write and connect timeouts: 15000 means 15 seconds.
     */
    private int timeOutTime = 15000;
    private DaoSession daoSession;
    private OkHttpClient client;
    private static MyApplication instance;
    private static Object lock = new Object();
    /**
     * Weak references let finished activities be collected even while still listed, so a get() on
     * an entry can yield null.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    private BeanUser user;

    public boolean isBindAlias = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes in secondary dex files loadable
        // before onCreate runs.
        MultiDex.install(this);
    }

    /**
     * After onCreate, this returns the system-created Application, because onCreate assigns
     * instance.
     */
    public static MyApplication getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MyApplication();
            }
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps, such as initKefu and PushUtil preInit, pass instance
        // along.
        instance = this;
        CrashReport.initCrashReport(getApplicationContext());
        // The database is opened before anything that reads daoSession, such as getLoginUser.
        setupDatabase();
        AuthHeaderManager.refreshAuthHeader();
        initOkGO();
        initKefu();
        PushUtil.getInstance().preInit(instance);
        initX5WebView();
        initUi();
    }

    public void initX5WebView() {
        // QbSdk settings are applied on a separate thread so they do not delay onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
                QbSdk.initTbsSettings(map);
            }
        }).start();
    }

    private void initUi() {
        // Registers MQConversationActivity with AutoSize so it is adapted by width against a
        // design size of 400.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addExternalAdaptInfoOfActivity(MQConversationActivity.class, new ExternalAdaptInfo(true, 400));
    }

    private void initKefu() {
        MQConfig.init(instance, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Log.d("MyApplications", "客服接入成功: " + clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                Log.d("MyApplications", "客服接入失败: " + code + "---" + message);
            }
        });
    }

    private void setupDatabase() {
        // greenDAO's DevOpenHelper drops and recreates tables on a schema version upgrade, which
        // loses the stored user.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "me.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private void initOkGO() {
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Full request and response bodies are logged only when the build is debuggable; release
        // builds log nothing.
        loggingInterceptor.setPrintLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度，发布版不打印
        loggingInterceptor.setColorLevel(Level.INFO);                                //log颜色级别，决定了log在控制台显示的颜色
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        //超时时间设置
        builder.readTimeout(timeOutTime, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(timeOutTime, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(timeOutTime, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        // 其他统一的配置
        client = builder.build();
        // Cached responses are served first and then refreshed from the network. The cache lasts
        // 86400000 ms, which is 24 × 60 × 60 × 1000, one day. Failed requests are never retried.
        OkGo.getInstance().init(this).setOkHttpClient(client)
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .setCacheTime(86400000L).setRetryCount(0);
    }

    //指定入栈一个activity
    public void pushTask(WeakReference<Activity> task) {
        activitys.push(task);
    }

    //退出一个activity
    public void removeTask(WeakReference<Activity> task) {
        // Matching uses WeakReference identity, so only the same reference object that was passed
        // to pushTask is removed.
        if (task != null) {
            if (activitys.contains(task)) {
                activitys.remove(task);
            }
        }
    }

    public void logoutWithFinishActivity() {
        logout();
    }

    public void logout() {
        // Finishes every tracked activity except the top one, then clears the user. Like
        // finishAllActivity, it goes through getTopActivity.
        BaseActivity top = getTopActivity();
        if (top != null) {
            for (WeakReference<Activity> ac : activitys
                    ) {
                Activity activity = ac.get();
                if (activity != top) {
                    activity.finish();
                }
            }
        }
        resetUserAndHeader();
    }

    public void finishAllActivity() {
        BaseActivity top = getTopActivity();
        if (top != null) {
            for (WeakReference<Activity> ac : activitys
                    ) {
                Activity activity = ac.get();
                if (activity != top) {
                    activity.finish();
                }
            }
        }
    }

    //获取栈顶activity
    public BaseActivity getTopActivity() {
        // peek returns the most recently pushed entry, and Stack.peek throws EmptyStackException
        // if nothing has been pushed.
        Activity activity = activitys.peek().get();
        return (BaseActivity) activity;
    }

    //获取用户数据，内存中无对象则在数据库中读取
    public BeanUser getLoginUser() {
        // Loads lazily from the first database row on the first call; saveUser's deleteAll keeps
        // that table to at most one row.
        if (user == null) {
            if (daoSession != null) {
                List<BeanUser> beanUserList = daoSession.getBeanUserDao().queryBuilder().list();
                if (beanUserList != null && beanUserList.size() > 0) {
                    user = beanUserList.get(0);
                }
            }
        }
        return user;
    }

    public void bindAlias() {
        // Binds the user's mobile number as a "phone" alias, only when a user is cached and push
        // has been initialized.
        if (user != null && PushUtil.getInstance().isInitPush) {
            final String mobile = user.getMobile();
            PushAgent.getInstance(instance).setAlias(mobile, "phone", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    if (isSuccess) {
                        Log.d("MyApplicatsion", "绑定成功" + mobile);
                        System.out.println();
                    } else {
                        Log.d("MyApplicatsion", "绑定失败" + mobile);
                    }
                }
            });
        }
    }

    public void unBindAlias() {
        // Uses the cached user, so it has to run before the user is cleared; resetUserAndHeader
        // calls it first for that reason.
        if (user != null && PushUtil.getInstance().isInitPush) {
            final String mobile = user.getMobile();
            PushAgent.getInstance(instance).deleteAlias(mobile, "phone", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    if (isSuccess) {
                        System.out.println("解除绑定成功" + mobile);
                    }
                }
            });
        }
    }

    /**
     * Returns the user id as text, or an empty string when no user is logged in.
     */
    public String getMemberId() {
        if (getLoginUser() != null) {
            return String.valueOf(getLoginUser().getId());
        } else {
            return "";
        }
    }

    public void saveUser(ResultUserChild resultUserChild) {
        // Copies the wrapper's token onto its member before saving. A null wrapper or member saves
        // nothing.
        if (resultUserChild != null && resultUserChild.getMember() != null) {
            BeanUser resultUser = resultUserChild.getMember();
            resultUser.setToken(resultUserChild.getToken());
            saveUser(resultUser);
        }
    }

    /**
     * 更新并保存用户数据，内存中和数据库同时更新
     */
    public void saveUser(BeanUser user) {
        if (user != null) {
            // deleteAll followed by insertOrReplace leaves exactly this user in the table.
            // this.user is set first, so PushUtil's bindAlias and the header refresh run with the
            // new user already cached.
            daoSession.getBeanUserDao().deleteAll();
            this.user = user;
            PushUtil.getInstance().bindAlias();
            daoSession.getBeanUserDao().insertOrReplace(user);
            AuthHeaderManager.refreshAuthHeader();
        }
    }

    public void resetUserAndHeader() {
        // The alias is unbound while user is still set, and only then are the cache, the table and
        // the auth header cleared.
        unBindAlias();
        user = null;
        daoSession.getBeanUserDao().deleteAll();
        AuthHeaderManager.refreshAuthHeader();
    }
}
