// Stand-in for the Meiqia SDK 3.x (com.meiqia.meiqiasdk.util.MQConfig), which no registry serves;
// only the members this app calls. The Meiqia service can't be reached here: init gives this
// install a client id (kept in SharedPreferences) and reports it on the main thread.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public final class MQConfig {
    private MQConfig() {
    }

    public static void init(Context context, String appKey, final OnInitCallback onInitCallback) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("meiqia_stand_in", Context.MODE_PRIVATE);
        String clientId = sp.getString("client_id", null);
        if (TextUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("client_id", clientId).apply();
        }
        if (onInitCallback != null) {
            final String id = clientId;
            new Handler(Looper.getMainLooper()).post(() -> onInitCallback.onSuccess(id));
        }
    }
}
