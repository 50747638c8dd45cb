/*
 * Wraps the WeChat Open SDK for login, sharing and a customer-service entry point. getInstance
 * creates the one instance and calls register, which builds the IWXAPI that the other methods use,
 * so register must run before them. Each share method builds a WXMediaMessage from a media object,
 * a scaled thumbnail JPEG-encoded by compressBitmap and a transaction id from buildTransaction,
 * then sends it to the chat-session scene. contactService checks local working hours before
 * opening the service screen.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.publics.KefuActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {

    private boolean registered;

    private static WeChatShareUtil instance;

    public static WeChatShareUtil getInstance() {
        if (instance == null) {
            synchronized (WeChatShareUtil.class) {
                if (instance == null) {

                    instance = new WeChatShareUtil();
                    instance.register();
                }
            }
        }
        return instance;
    }


    private IWXAPI api;

    public IWXAPI getApi() {
        return api;
    }

    /**
     * Creates the API only once; later calls leave api and registered unchanged.
     */
    public void register() {

        if (api == null) {
            api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), AppConstants.wechatAppId, true);
            registered = api.registerApp(AppConstants.wechatAppId);
        }
    }

    /**
     * When WeChat is missing, it toasts and sends nothing. Otherwise it sends an authorization
     * request with the user-info scope, and toasts if sendReq returns false.
     */
    public void loginWeChat(BaseActivity activity) {

        // 如果没有安装微信，提示用户
        if (!api.isWXAppInstalled()) {
            activity.doToast("您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            boolean sent = api.sendReq(req);

            if (!sent) {
                activity.doToast("登录失败");
            }
        }
    }


    /**
     * Encodes the bitmap as JPEG at the given quality (0 to 100) and returns the bytes. Every
     * caller here passes 100.
     */
    private byte[] compressBitmap(Bitmap bitmap, int quality) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // 设置图片的质量(100表示不进行压缩，80表示压缩到原来的80%，20表示压缩到原来的20%)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);

        return output.toByteArray();
    }

    /**
     * Appends the current millisecond time to the type; for example, "img" at time 1234 gives
     * "img1234". An empty or null type yields just the time.
     */
    private String buildTransaction(final String type) {

        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void shareImage(BaseActivity activity, String file, int width, int height) {

        Bitmap bitmap = BitmapFactory.decodeFile(file);

        shareBitmap(activity, width, height, bitmap);

    }


    /**
     * wScale and hScale are the exact thumbnail size in pixels, not ratios. The source bitmap is
     * recycled once the thumbnail is made, so callers must not use it afterwards.
     */
    public void shareBitmap(BaseActivity activity, int wScale, int hScale, Bitmap bitmap) {
        //初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        //初始化WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;


        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, wScale, hScale, true);
        msg.thumbData = compressBitmap(thumbBmp, 100);
        bitmap.recycle();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // The open id comes from the activity's login user and is null when nobody is logged in.
        req.userOpenId = activity.getLoginUser() == null ? null : activity.getLoginUser().getWxAppOpenid();

        //调用api接口发送数据到微信
        api.sendReq(req);

    }


    /**
     * Shares the goods page for id as a web link. The description embeds the invitation code,
     * which is empty with no logged-in user.
     */
    public void shareInviteWebpage(int id, String goodTitle, View goodsView) {

        String url = UrlConfig.getInstance().getGoodsShareUrl(id);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        //分享标题
        msg.title = goodTitle;

        BeanUser user =  MyApplication.getInstance().getLoginUser();

        //分享描述
        msg.description = "专属邀请码："+ (user==null?"":user.getInvitationCode())+"  快来一起赚钱吧";

        //设置缩略图

        Bitmap bitmap = ScreenshotUtil.captureView(goodsView);
        // Each side is capped at 200 on its own, so a 600x300 capture becomes a 200x200 thumbnail
        // and the aspect ratio is not kept.
        int wScale = Math.min(bitmap.getWidth(), 200);
        int hScale = Math.min(bitmap.getHeight(), 200);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, wScale, hScale, true);
        msg.thumbData = compressBitmap(thumbBmp, 100);
        bitmap.recycle();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = user == null ? null : user.getWxAppOpenid();

        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Shares the invite URL with a fixed title, using the bundled share logo as the thumbnail,
     * sized as in shareInviteWebpage.
     */
    public void shareAppWebpage(Activity activity) {

        String url = UrlConfig.getInstance().getInviteUrl();

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        //分享标题
        msg.title = "乐享购，一个既能省钱还能赚钱的购物平台！";

        BeanUser user =  MyApplication.getInstance().getLoginUser();

        //分享描述
        msg.description = "专属邀请码："+ (user==null?"":user.getInvitationCode())+"  快来一起赚钱吧";

        //设置缩略图

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.share_logo);

        int wScale = Math.min(bitmap.getWidth(), 200);
        int hScale = Math.min(bitmap.getHeight(), 200);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, wScale, hScale, true);
        msg.thumbData = compressBitmap(thumbBmp, 100);
        bitmap.recycle();

        System.out.println("WeiChatUtisl    "+msg.thumbData.length);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = user == null ? null : user.getWxAppOpenid();;


        api.sendReq(req);
    }



    /**
     * When DateUtil reports day 0 or 6, or the hour is before 9 or 18 and later, the user must
     * confirm before the service screen opens. For example, 18:00 on a weekday asks first, but
     * 17:59 does not.
     */
    public void contactService(BaseActivity activity, String position) {

        //通过当前的时间来判断是不是工作时间
        int currentDay = DateUtil.getDayOfWeek(System.currentTimeMillis());

        int currentHour = DateUtil.getCurrentHour();
        if (currentDay == 0 || currentDay == 6 || currentHour < 9 || currentHour >= 18) {
                DialogHelper.getInstance().showSimpleConfirmDialog(activity, "温馨提示", "继续", "当前非客服工作时间\n" +
                        "工作时间:周一至周五(9:00-18:00)\n" +
                        "是否继续?", new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openKefu(activity, position);
                    }
                });
                // Without this return, the screen would open without waiting for the dialog; here
                // it opens only from onConfirm.
                return;
        }

        openKefu(activity, position);
    }

    private void openKefu(BaseActivity activity, String position) {
        activity.transfer(KefuActivity.class);
    }

    public void shareVideo(BaseActivity activity, ImageView imageView, String videoUrl, String txtTitle, String txtContent) {

        //初始化
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        WXMediaMessage msg = new WXMediaMessage(video);

        //分享标题
        msg.title = txtTitle;

        //分享描述
        msg.description = txtContent;

        //设置缩略图

        Bitmap bitmap = ScreenshotUtil.captureView(imageView);
        int wScale = Math.min(bitmap.getWidth() , 200);
        // The height follows the width to keep the aspect ratio. A 400x300 capture gives width 200
        // and height 300/400*200 = 150, while a capture narrower than 200 keeps its size.
        int hScale = (int) (bitmap.getHeight() / (bitmap.getWidth() * 1.0) * wScale);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, wScale, hScale, true);
        msg.thumbData = compressBitmap(thumbBmp, 100);
        bitmap.recycle();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = activity.getLoginUser() == null ? null : activity.getLoginUser().getWxAppOpenid();;

        //调用api接口发送数据到微信
        api.sendReq(req);
    }
}
