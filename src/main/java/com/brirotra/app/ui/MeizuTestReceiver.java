/*
 * Declares a MeizuPushReceiver subclass that adds and overrides nothing.
 */
package com.brirotra.app.ui;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver  {

}
