/*
 * Sets up push messaging for the app: preInit configures the ACCS channel and Umeng
 * pre-initialisation, then init registers with Umeng and, depending on the detected ROM, with one
 * vendor registrar. A lazily created singleton holds the isInitPush flag, which keeps init from
 * repeating its work and lets bindAlias act only after registration has run. In a non-main process
 * preInit calls init itself; in the main process the caller must call init later.
 */
package com.brirotra.app.ui;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.brirotra.app.util.RomUtil;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushUtil {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static PushUtil instance;

    private String umengAppKey = "YOUR_UMENG_APP_KEY";
    private String messageSecret = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Set only after init finishes all registration without an exception; read by init and
     * bindAlias.
     */
    public boolean isInitPush = false;

    public static PushUtil getInstance() {
        if (instance == null) {
            synchronized (PushUtil.class) {
                if (instance == null) {
                    instance = new PushUtil();
                }
            }
        }
        return instance;
    }

    //消息推送
    public void preInit(Context mContext) {
        // A failure here is printed and swallowed, so the Umeng pre-initialisation below still
        // runs.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS app key is the Umeng key with an "umeng:" prefix, and the same "default"
            // tag is also passed to TaobaoRegister.
            builder.setAppKey("umeng:" + umengAppKey);
            builder.setAppSecret(messageSecret);
            builder.setTag("default");
            // 初始化阿里云推送
            ACCSClient.init(mContext, builder.build());
            TaobaoRegister.setAccsConfigTag(mContext, "default");

        } catch (Exception e) {
            e.printStackTrace();
        }

        UMConfigure.preInit(mContext, umengAppKey, "0");
        // Only non-main processes initialise at once; the main process waits for a separate init
        // call.
        if (!isMainProcess(mContext)) {
            init();
        }
    }

    public void init() {
        try {
            // A call after a successful one returns here, so Umeng and vendor registration are not
            // repeated.
            if (isInitPush) {
                return;
            }

            initUmeng();
            // The branches are exclusive, so at most one vendor registrar is called; other ROMs
            // rely on the Umeng channel alone.
            if (RomUtil.isXiaomi()) {
                initXiaomi("YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
            } else if (RomUtil.isHuawei()) {
                HuaWeiRegister.register(MyApplication.getInstance());
            } else if (RomUtil.isMeizu()) {
                MeizuRegister.register(MyApplication.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            } else if (RomUtil.isOppo()) {
                OppoRegister.register(MyApplication.getInstance(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
            } else if (RomUtil.isVivo()) {
                VivoRegister.register(MyApplication.getInstance());
            }
            // Reached only if no call above threw; after an exception the flag stays false and a
            // later init call tries again.
            isInitPush = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //注册小米平台
    private void initXiaomi(String id, String key) {
        MiPushRegistar.register(MyApplication.getInstance(), id, key);

    }

    private void initUmeng() {
        UMConfigure.init(MyApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        UMConfigure.setLogEnabled(false);
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getInstance());
        Log.d("MyApplication", "包名 " + "com.brirotra.app");
        mPushAgent.setResourcePackageName("com.brirotra.app");
        mPushAgent.setPushCheck(true);

        //消息处理类
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public android.app.Notification getNotification(Context context, UMessage msg) {
                System.out.println("收到消息" + msg.text);
                return super.getNotification(context, msg);
            }
        });

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.d("sons", deviceToken);
                System.out.println("注册成功token " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                System.out.println("注册失败：" + errCode + "----------" + errDesc);
            }
        });
    }

    public void bindAlias() {
        // Does nothing until init has succeeded, so a call made before then is dropped.
        if (isInitPush) {
            MyApplication.getInstance().bindAlias();
        }
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }
}
