// Stand-in for the Umeng vendor push channel (xiaomi-umengaccs, org.android.agoo.xiaomi.MiPushRegistar), which no
// registry serves. The vendor's push service can't be had here: register only logs the call.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        Log.i("MiPushRegistar", "vendor push channel not available, nothing registered");
    }
}
