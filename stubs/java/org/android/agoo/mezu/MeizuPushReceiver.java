// Stand-in for the Umeng Meizu push channel (meizu-umengaccs, org.android.agoo.mezu.MeizuPushReceiver),
// which no registry serves. Meizu's push service can't be had here: broadcasts are only logged.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MeizuPushReceiver", "received " + intent.getAction() + " (vendor push channel not available)");
    }
}
