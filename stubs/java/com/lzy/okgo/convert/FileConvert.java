// Stand-in for OkGo 3.0.4 (com.lzy.okgo.convert.FileConvert): saves the body to a file and
// reports download progress to the callback on the main thread.
package com.lzy.okgo.convert;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private String folder;
    private String fileName;
    private Callback<File> callback;

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    /**
     * OkGo's FileConvert also has constructors that take a target folder and file name; this stub
     * has none, so both fields start empty and the first call fills them with the download folder
     * and a name taken from the answer.
     */
    @Override
    public File convertResponse(Response response) throws Throwable {
        String url = response.request().url().toString();
        if (TextUtils.isEmpty(folder)) folder = Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER;
        if (TextUtils.isEmpty(fileName)) fileName = netFileName(response, url);

        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long lastRefresh = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastRefresh >= Progress.REFRESH_TIME) {
                    lastRefresh = now;
                    onProgress(progress);
                }
            }
            out.flush();
        }
        onProgress(progress);
        return file;
    }

    private void onProgress(Progress progress) {
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        else if (progress.totalSize == -1) progress.fraction = 0;
        if (callback == null) return;
        final Progress copy = progress.copy();
        OkGo.getInstance().getDelivery().post(() -> callback.downloadProgress(copy));
    }

    private static String netFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i != -1) {
                String name = disposition.substring(i + "filename=".length()).replaceAll("\"", "").trim();
                int semi = name.indexOf(';');
                if (semi != -1) name = name.substring(0, semi);
                if (!TextUtils.isEmpty(name)) return name;
            }
        }
        String path = response.request().url().encodedPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignored) {
        }
        // OkGo falls back to a name that starts with unknownfile_ and ends with the time; this
        // stub puts the time first and appends _tmp instead.
        if (TextUtils.isEmpty(name)) name = System.currentTimeMillis() + "_tmp";
        return name;
    }
}
