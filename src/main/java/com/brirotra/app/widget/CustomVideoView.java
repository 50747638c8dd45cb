/*
 * UniversalVideoView usable from layout XML, with initVideoParam to set its source.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.universalvideoview.UniversalVideoView;

/**
 * 视频播放控件
 */
public class CustomVideoView extends UniversalVideoView {

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置视频地址; playback starts from the media controller
     */
    public void initVideoParam(Uri uri) {
        // Sets the source and takes focus; it does not start playback.
        setVideoURI(uri);
        requestFocus();
    }
}
