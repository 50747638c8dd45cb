/*
 * Shows a list of new-user guide videos from the guide URL and lets the user save each video with
 * the system DownloadManager. Each item's save button first checks storage permission, then queues
 * a download into the public Movies folder and records its URL so the same video is not queued
 * twice. The first item's video plays on its own, and when it finishes a red-packet dialog is
 * shown. A broadcast receiver is registered for the lifetime of the activity, and it offers to
 * open the video folder when a download completes.
 */
package com.brirotra.app.ui.moudle.home;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanGuird;
import com.brirotra.app.entity.ReultGrirdList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseRecyclerViewActivityVsSmart;
import com.brirotra.app.ui.moudle.home.holder.GuideHolder;
import com.brirotra.app.ui.publics.util.ShowGetRedPacketDialog;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.PermissionUtil;
import com.brirotra.app.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新人引导界面
 */
public class MainGuideActivity extends BaseRecyclerViewActivityVsSmart<BeanGuird, BeanGuird, ReultGrirdList> {

    /**
     * Set in onCreate and used by every download button to queue requests.
     */
    DownloadManager downloadManager;

    /**
     * Registered in onCreate and unregistered in onDestroy; the pairing must be kept or the
     * receiver outlives the activity.
     */
    CompleteReceiver completeReceiver;

    /**
     * URLs queued during this activity's lifetime; entries are never removed here, so a URL stays
     * blocked until the activity is recreated.
     */
    private List<String> downLoad = new ArrayList<>();

    @Override
    protected String getUrl() {
        return UrlConfig.getInstance().newGuideUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadManager = (DownloadManager)getBaseContext().getSystemService(
                DOWNLOAD_SERVICE);//初始化系统下载管理器
        completeReceiver = new CompleteReceiver();

        /*设置广播频道来监听点击状态栏或通知消息的事件
        广播接收下载完成事件
        */
        IntentFilter intentFilter=new IntentFilter();
        // Notification clicks are delivered too, but onReceive only reacts to the completion
        // action, so they pass through with no effect.
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        registerReceiver(completeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(completeReceiver);
    }

    @Override
    protected Map<String, String> getParamsMap() {
        return ParamMapBuilder.getInstance().newStringMap();
    }

    @Override
    protected BeanGuird getItemParam(List<BeanGuird> data, int position) {
        // Returns the bean at the position unchanged, with no copying or bounds check beyond the
        // list's own.
        return data.get(position);
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int num) {
        // The same holder layout is used for every position, so the view type argument is ignored.
        return new GuideHolder(getHolderView(R.layout.holder_new_guide,parent),mActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs after the system permission dialog closes; both read and write storage must be
        // granted before a save can go ahead.
        if (!PermissionUtil.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtil.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            doToast("您未授予存储权限，无法保存");
        } else {
            // The tap that asked for permission is not replayed, so the user has to press save
            // again.
            doToast("请重新点击保存");
        }
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanGuird> data) {
        GuideHolder guideHolder = (GuideHolder) holder;
        guideHolder.setView(data.get(position));
        /**
         * 第一个视频播放完成后显示红包
         */
        if (position == 0) {
            // Only position 0 gets the completion listener and autoplay, so the red packet follows
            // the first video only.
            guideHolder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ShowGetRedPacketDialog.getInstance().show(mActivity);
                }
            });
            guideHolder.videoView.start();
        } else {
            // Holders are recycled, so a reused holder must drop the red-packet listener it may
            // have had at position 0.
            guideHolder.videoView.setOnCompletionListener(null);
        }

            // Set for every position; the lambda captures data and position, so it acts on the
            // item that was bound last.
            guideHolder.btnDownLoad.setOnClickListener(v -> {
                //判断是否有权限
                if (!PermissionUtil.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtil.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtil.requestPermissions(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Guard against duplicates: the same URL is queued at most once per activity
                    // instance.
                    if (downLoad.contains(data.get(position).getUrl())){
                        doToast("下载中");
                    }else {
                        Uri uri = Uri.parse(data.get(position).getUrl());
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setTitle(data.get(position).getName());
                        request.setDescription(data.get(position).getNote());
                        request.setShowRunningNotification(false);
                        request.setVisibleInDownloadsUi(true);
                        //保存到公共的Movies目录
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, data.get(position).getNote() + ".mp4");
                        downloadManager.enqueue(request);
                        // Recorded only after enqueue returns, so a request that throws is not
                        // marked as downloading.
                        downLoad.add(data.get(position).getUrl());
                        doToast("开始下载");
                    }
                }
            });
    }

    @Override
    protected int getTitleBarTitle() {
        return R.string.new_guide;
    }


    /**
     * 接受下载完成后的intent
     */
    class CompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //判断是否下载完成的广播
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Any completed download, including ones this screen did not start, brings up the
                // prompt to open the video folder.
                DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "系统提示", "打开文件夹", "是否打开视频所在文件夹?", new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SystemUtils.openVideo(mActivity);
                    }
                });
            }
        }
    }
}
