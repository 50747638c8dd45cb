/*
 * Builds absolute file paths under the app cache directory and the shared Movies and Pictures
 * directories, writes a Bitmap to a path as PNG or JPEG, and asks the media scanner to index a
 * saved file. A picture save takes a path from getSaveFilePath or getSavePath, writes it with
 * saveBitmap, then passes the same path to notifyGallery or saveFileToGallery so the gallery can
 * list it. The single instance comes from getInstance and holds no other state.
 */
package com.brirotra.app.util;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.brirotra.app.ui.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件路径管理: APK cache, downloaded guide videos and saved invite pictures
 */
public class ImageFileManager {

    private static ImageFileManager instance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static ImageFileManager getInstance() {
        if (instance == null) {
            synchronized (ImageFileManager.class) {
                if (instance == null) {
                    instance = new ImageFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * 应用缓存目录下的文件路径
     */
    public String getCachePath(String fileName, BaseActivity activity) {
        return new File(activity.getCacheDir(), fileName).getAbsolutePath();
    }

    /**
     * 视频目录(Movies)下的文件路径; the guide videos are downloaded there
     */
    public String getFilePath(String fileName, BaseActivity activity) {
        // Unlike getSaveFilePath, this does not create the Movies directory, so whatever writes to
        // this path must make sure it exists.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * 图片保存路径(Pictures目录下)
     */
    public String getSaveFilePath(String fileName, BaseActivity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures directory and any missing parents are created before the path is returned,
        // so saveBitmap can open a file there.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    public String getSavePath(String fileName, BaseActivity activity) {
        return getSaveFilePath(fileName, activity);
    }

    public boolean fileExists(String path) {
        // Null and empty paths count as missing without touching the file system.
        return !StringUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 保存图片到指定路径
     */
    public void saveBitmap(BaseActivity activity, Bitmap bitmap, String path, String fileName) {
        // A null bitmap or an empty path writes nothing, and the caller is not told.
        if (bitmap == null || StringUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Parent folders are created first so that FileOutputStream can open a path inside a new
        // directory.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The format follows the extension, case-insensitively: "a.PNG" saves as PNG, while
        // "a.jpg", "a.webp" or a name with no extension all save as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; PNG is lossless and ignores it. Write
            // errors are only printed.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when compress or flush throws.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通知相册刷新
     */
    public void notifyGallery(BaseActivity activity, String path, String fileName) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // Null MIME types let the scanner infer the type from the file, and the null callback
        // means no result comes back; the application context keeps the scan from holding the
        // activity.
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, null);
    }

    /**
     * 把已保存的图片加入相册
     */
    public void saveFileToGallery(BaseActivity activity, String path, String fileName) {
        // Only asks the scanner to index the file already at path; nothing is copied.
        notifyGallery(activity, path, fileName);
    }
}
