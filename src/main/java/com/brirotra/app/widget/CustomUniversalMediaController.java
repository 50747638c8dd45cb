/*
 * UniversalMediaController with only the constructor that layout inflation calls, so it can be
 * declared in layout XML.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.universalvideoview.UniversalMediaController;

/**
 * 视频控制栏, used in layouts beside CustomVideoView.
 */
public class CustomUniversalMediaController extends UniversalMediaController {

    public CustomUniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
