/*
 * Static helpers that start Glide loads into an ImageView: a circle-cropped image, remote images
 * that fall back to R.drawable.logo on error, and a local file. Each load caches both the source
 * and the transformed result on disk, and all but the local-file load cross-fade in.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brirotra.app.R;

import java.io.File;

public class ImageLoadUtil {

    public static void loadTransformedImage(Activity activity, String url, ImageView imageView) {
        // Returns early so no load is started for an activity that is already destroyed.
        if (activity == null || activity.isDestroyed()) return;

        Glide.with(activity).load(url).bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(activity)}).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    public static void loadImage(Context context, String url, ImageView imageView)
    {
        // Only null is rejected here; a plain Context offers no destroyed check.
        if(context==null) return;

        Glide.with(context).load(url).error(R.drawable.logo).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    public static void loadImageWithPlaceholder(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isDestroyed()) return;

        Glide.with(activity).load(url).error(R.drawable.logo).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }


    public static void loadLocalImage(Activity activity, String localPath, ImageView imageView)
    {
        if (activity == null || activity.isDestroyed()) return;

        // localPath must not be null, since new File(null) throws.
        Uri localUri = Uri.fromFile(new File(localPath));

        Glide.with(activity).load(localUri).error(R.drawable.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
