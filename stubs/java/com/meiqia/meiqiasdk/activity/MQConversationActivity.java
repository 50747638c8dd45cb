// Stand-in for the Meiqia SDK 3.x chat screen (com.meiqia.meiqiasdk.activity.MQConversationActivity),
// which no registry serves. The app only names the class (MyApplication lists it for AutoSize) and
// never opens it, so it is a plain Activity; there is no chat service here.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
