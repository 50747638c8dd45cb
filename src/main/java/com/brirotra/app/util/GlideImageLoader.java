/*
 * Adapts Glide to the image picker's ImageLoader interface. It loads local paths as file URIs with
 * all disk caching enabled. Thumbnails show a default drawable while loading and on error;
 * previews load without it.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.brirotra.app.R;

import java.io.File;

/**
 * 图片加载管理类
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
         Glide.with(activity).load(Uri.fromFile(new File(path))).error(R.drawable.ic_default_image)
                 .placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

         Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
