// Stand-in for the Umeng vendor push channel (huawei-umengaccs, org.android.agoo.huawei.HuaWeiRegister), which no
// registry serves. The vendor's push service can't be had here: register only logs the call.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "vendor push channel not available, nothing registered");
    }
}
