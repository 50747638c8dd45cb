// Stand-in for the Umeng vendor push channel (mezu-umengaccs, org.android.agoo.mezu.MeizuRegister), which no
// registry serves. The vendor's push service can't be had here: register only logs the call.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
    public static void register(Context context, String meizuAppId, String meizuAppKey) {
        Log.i("MeizuRegister", "vendor push channel not available, nothing registered");
    }
}
