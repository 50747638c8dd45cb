/*
 * Builds an invite card from the user's avatar, a QR code of the invite URL and the invitation
 * code, captures it as a bitmap and shows the capture instead of the live layout. Its lifecycle
 * methods, the permission callback and the click handler all share isHavePermission, saveFilePath
 * and showBitmap. With storage permission the capture is written to a file named after the
 * invitation code, and sharing or saving uses that file. Without permission the capture is kept
 * only in showBitmap, which the share button copies. A card file saved on an earlier visit is
 * shown directly and is not rebuilt.
 */
package com.brirotra.app.ui.moudle.person;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageFileManager;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.PermissionUtil;
import com.brirotra.app.util.QrCodeUtil;
import com.brirotra.app.util.ScreenshotUtil;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.io.File;

public class ShareActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.ic_header)
    ImageView icHeader;
    @Bind(R.id.ic_code)
    ImageView icCode;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    @Bind(R.id.ll_bg)
    LinearLayout llBg;
    @Bind(R.id.img_content)
    ImageView imgContent;
    @Bind(R.id.btn_share_img)
    CardView btnShareImg;
    @Bind(R.id.btn_share_save)
    CardView btnShareSave;
    @Bind(R.id.btn_share_copy)
    CardView btnShareCopy;
    /**
     * Set only when both read and write storage permission are granted; it decides between the
     * file path and the in-memory path.
     */
    private boolean isHavePermission = false;
    /**
     * This stays null until both permissions are granted, because it is assigned only in those
     * branches.
     */
    private String saveFilePath;
    private String fileName;
    /**
     * Holds the captured card only when there is no storage permission; with permission the
     * capture is recycled once it has been saved.
     */
    private Bitmap showBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // Without a logged-in user there is no invitation code to build the card from, so the
        // screen closes.
        if(getLoginUser()==null){
            doToast("请登录");
            finish();
            return;
        }
        // INVISIBLE rather than GONE keeps the card laid out at full size, so it can still be
        // captured while the user cannot see it.
        llBg.setVisibility(View.INVISIBLE);
        // The file name comes from the invitation code, so each user's card maps to one fixed
        // file.
        fileName = getLoginUser().getInvitationCode()+".jpg";
        if(PermissionUtil.hasPermission(mActivity,Manifest.permission.READ_EXTERNAL_STORAGE)
                &&PermissionUtil.hasPermission(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            saveFilePath = ImageFileManager.getInstance().getSaveFilePath(fileName, mActivity);
            isHavePermission = true;
        }else{
            isHavePermission = false;
        }
        // The saved card is reused only when the file exists and permission is held; otherwise the
        // card is built and captured again.
        if(ImageFileManager.getInstance().fileExists(saveFilePath)&&isHavePermission){
            setShowImageView();
        }else{
            initView();
        }
    }

    /**
     * Fills the card's views and then schedules the capture; the QR code encodes the invite URL,
     * not the invitation code.
     */
    private void initView(){
        Bitmap qrCode = QrCodeUtil.createQrCode(UrlConfig.getInstance().getInviteUrl(),
                getBaseDimension(R.dimen.x_264px));
        ImageLoadUtil.loadTransformedImage(mActivity,getLoginUser().getIcon(),icHeader);
        icCode.setImageBitmap(qrCode);
        tvInviteCode.setText(getLoginUser().getInvitationCode());
        saveImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the in-memory card is freed here. A saved card is displayed from its file through
        // ImageLoadUtil.
        if(showBitmap!=null){
            if(!showBitmap.isRecycled()){
                showBitmap.recycle();
            }
            showBitmap=null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(PermissionUtil.hasPermission(mActivity,Manifest.permission.READ_EXTERNAL_STORAGE)
                &&PermissionUtil.hasPermission(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            isHavePermission = true;
            saveFilePath = ImageFileManager.getInstance().getSaveFilePath(fileName, mActivity);
            // showBitmap is non-null at this point, so saveImage writes that existing capture to
            // the file instead of capturing again.
            saveImage();
            // It is posted with the same delay after saveImage's task, so it runs after the file
            // has been written, and then copies the file to the gallery.
            new Handler().postDelayed(this::showSave, 100);
        }else{
            doToast("您未授予存储权限，无法保存");
        }
    }

    private void saveImage(){
        // The 100 ms delay gives the views filled in initView a layout pass before llBg is
        // captured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isHavePermission) {
                    Bitmap bg;
                    if(showBitmap!=null){
                        bg = showBitmap;
                    }else {
                        bg = ScreenshotUtil.captureView(llBg);
                    }
                    ImageFileManager.getInstance().saveBitmap(mActivity, bg, saveFilePath, fileName);
                    // A fresh capture is recycled once it is saved, but showBitmap is kept because
                    // imgContent may still be showing it.
                    if(bg!=null && bg!=showBitmap){
                        bg.recycle();
                    }
                } else {
                    showBitmap = ScreenshotUtil.captureView(llBg);
                }
                // Runs on both paths, so the card is always swapped for its capture after the save
                // attempt.
                setShowImageView();
            }
        },100);
    }

    private void setShowImageView(){
        // This guard makes the swap happen only once, so later calls, such as the one after a
        // permission grant, leave imgContent unchanged.
        if (llBg.getVisibility() != View.GONE) {
            llBg.setVisibility(View.GONE);
            // When the save has produced a file, the file is loaded into imgContent; otherwise the
            // in-memory capture is shown.
            if(ImageFileManager.getInstance().fileExists(saveFilePath)){
                ImageLoadUtil.loadLocalImage(mActivity,saveFilePath,imgContent);
            }else{
                imgContent.setImageBitmap(showBitmap);
            }
        }
    }

    @OnClick({R.id.btn_share_img,
            R.id.btn_share_save,
            R.id.btn_share_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share_img:
                if (isHavePermission) {
                    // With permission the saved file is shared by path.
                    WeChatShareUtil.getInstance().shareImage(mActivity, saveFilePath, 93, 166);
                }else{
                    if (showBitmap != null) {
                        // Without permission, a new bitmap of the same size and config is drawn
                        // from showBitmap and that copy is shared, so the displayed capture is not
                        // handed over. If there is no capture yet, nothing is shared.
                        Bitmap bmp = Bitmap.createBitmap(showBitmap.getWidth(), showBitmap.getHeight(), showBitmap.getConfig());
                        Canvas canvas = new Canvas(bmp);
                        Paint paint = new Paint();
                        canvas.drawBitmap(showBitmap, new Matrix(), paint);
                        WeChatShareUtil.getInstance().shareBitmap(mActivity, 93, 166,bmp);
                    }
                }
                break;

            case R.id.btn_share_save:
                if(isHavePermission){
                    showSave();
                }else {
                    // Saving needs the permission first; the result comes back in
                    // onRequestPermissionsResult, which saves and then calls showSave.
                    PermissionUtil.requestPermissions(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;

            case R.id.btn_share_copy:
                // What is copied to the clipboard is the invite URL, the same one that the QR code
                // encodes.
                SystemUtils.copyToClipboard(mActivity, UrlConfig.getInstance().getInviteUrl());
                doToast("复制成功");
                break;
        }
    }

    private void showSave() {
        // Tells the user which folder holds the file, then copies it into the gallery; it expects
        // saveFilePath to be set.
        doToast("邀请码图片保存在" + new File(saveFilePath).getParentFile().getPath() + "中");
        ImageFileManager.getInstance().saveFileToGallery(mActivity, saveFilePath, fileName);
    }
}
