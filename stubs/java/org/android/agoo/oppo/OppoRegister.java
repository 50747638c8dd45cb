// Stand-in for the Umeng vendor push channel (oppo-umengaccs, org.android.agoo.oppo.OppoRegister), which no
// registry serves. The vendor's push service can't be had here: register only logs the call.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "vendor push channel not available, nothing registered");
    }
}
