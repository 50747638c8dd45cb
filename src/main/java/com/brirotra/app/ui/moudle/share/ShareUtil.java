/*
 * Keeps one app-wide share helper that shows a popup with close, text share and image share
 * choices anchored to a view. The popup is built on the first call and rebuilt when it has been
 * cleared or belongs to another activity; otherwise the cached window is shown again. The image
 * choice opens ShareActivity with a URL looked up from inviteCodeUrl by the user's invitation
 * code.
 */
package com.brirotra.app.ui.moudle.share;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.ShareActivity;
import com.brirotra.app.util.PopupUtil;
import com.brirotra.app.util.WeChatShareUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShareUtil {

    private static  ShareUtil instance;

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both saw null from each making one.
     */
    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by invitation code; a code with no entry passes null as the URL to ShareActivity.
     */
    Map<String,String> inviteCodeUrl = new HashMap<>();
    /**
     * Held weakly: a showing popup is kept by its window, and a closed screen's popup, with the
     * screen its views and listeners hold, is let go.
     */
    WeakReference<PopupWindow> sharePopu = new WeakReference<>(null);

    public void share(BaseActivity activity,View view){
        showSharePopu(activity,view);
    }

    /**
     * The popup and its listeners are built on the first call and again whenever another activity
     * asks; the listeners capture that activity, and later calls from it reshow the cached window.
     */
    private void showSharePopu(BaseActivity mActivity,View anchor) {
        PopupWindow popu = sharePopu.get();
        // The context test rebuilds the popup for a new activity, since the cached listeners would
        // otherwise act on the activity that built them.
        if (popu == null || popu.getContentView().getContext() != mActivity) {
            View contentView = View.inflate(mActivity, R.layout.popu_share,null);
            contentView.findViewById(R.id.btn_share_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener reads sharePopu when clicked, so it dismisses whatever popup
                    // the reference holds at that moment.
                    sharePopu.get().dismiss();
                }
            });
            contentView.findViewById(R.id.btn_share_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePopu.get().dismiss();
                    WeChatShareUtil.getInstance().shareAppWebpage(mActivity);
                }
            });
            contentView.findViewById(R.id.btn_share_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharePopu.get().dismiss();
                    // getLoginUser must return a user, since its invitation code is the map key.
                    mActivity.transfer(ShareActivity.class,inviteCodeUrl.get(mActivity.getLoginUser().getInvitationCode()), AppConstants.webUrlKey);
                }
            });
            // The first show passes the two size dimensions to PopupUtil and keeps the returned
            // window for reuse.
            sharePopu = new WeakReference<>(PopupUtil.showPopupWithDim(mActivity, contentView , anchor,
                    mActivity.getBaseDimension(R.dimen.x_300px), mActivity.getBaseDimension(R.dimen.x_140px),
                    true));
        }else{
            // A reshow reuses the cached window and passes the x_140px dimension again, with
            // bottom gravity.
            PopupUtil.showPopupAtLocationWithDim(popu, mActivity,
                    anchor, Gravity.BOTTOM, 0,
                    mActivity.getBaseDimension(R.dimen.x_140px), true);
        }

    }


}
