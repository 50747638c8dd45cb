// Stand-in for the Umeng vendor push channel (vivo-umengaccs, org.android.agoo.vivo.VivoRegister), which no
// registry serves. The vendor's push service can't be had here: register only logs the call.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "vendor push channel not available, nothing registered");
    }
}
