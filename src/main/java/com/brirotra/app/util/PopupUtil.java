/*
 * Shows full-width PopupWindows either at the bottom of a root view or at a chosen gravity and
 * offset, optionally dimming the activity window. Dimming sets the window alpha to 0.4 and adds
 * FLAG_DIM_BEHIND; showPopupWithDim installs a dismiss listener that restores alpha 1 and clears
 * the flag. showPopupAtLocationWithDim only dims, so restoring brightness depends on the listener
 * already on the window passed in.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class PopupUtil {

    /**
     * Shows at the bottom with no vertical offset and no dimming.
     */
    public static PopupWindow showPopup(final Activity activity, View view, View viewRoot, int height)
    {
        return showPopupWithDim(activity, view, viewRoot, height, 0, false);
    }

    /**
     * The popup is anchored at the bottom of viewRoot's window and raised by locationY pixels; it
     * is focusable with a transparent background, which lets touches outside dismiss it.
     */
    public static PopupWindow showPopupWithDim(final Activity activity, View view, View viewRoot, int height, int locationY, boolean needDim)
    {
        PopupWindow popupWindow = null;

        // A height of -1, which is also the value of MATCH_PARENT, selects WRAP_CONTENT; any other
        // value is used as the exact height in pixels.
        if(height!=-1)
        {
            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        }
        else
        {
            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 使其聚集 点击屏幕 其他区域才可以取消显示
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 设置显示隐藏动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 设置Popupwindow显示在界面底部

        popupWindow.showAtLocation(viewRoot, Gravity.BOTTOM, 0, locationY);

        //设置黑屏
        if(activity!=null && needDim) {
            // Dimming runs after the popup is shown and only with a non-null activity, matching
            // the condition checked again in the dismiss listener.
            final WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
            windowLayoutParams.alpha = 0.4f;
            activity.getWindow().addFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(windowLayoutParams);
        }

        // 恢复屏幕亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Reverses the dimming only when it was applied, restoring full opacity and clearing
            // the dim flag.
            public void onDismiss() {
                if(activity!=null && needDim) {
                    final WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                    windowLayoutParams.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(windowLayoutParams);
                }
            }
        });
        return popupWindow;
    }

    /**
     * Shows without dimming, anchored to the given text view's window.
     */
    public static void showPopupAtLocation(PopupWindow pw, BaseActivity activity, TextView textView, int gravity, int x, int y)
    {
        showPopupAtLocationWithDim(pw, activity, textView, gravity, x, y, false);
    }

    /**
     * pw must already be configured; this only shows it at the gravity and x, y offset and
     * optionally dims the activity. No dismiss listener is set here, so dimming is undone only if
     * pw already has one that restores it, as showPopupWithDim adds when its needDim was true.
     */
    public static void showPopupAtLocationWithDim(PopupWindow pw, BaseActivity activity, View textView, int gravity, int x, int y, boolean needDim)
    {
        pw.showAtLocation(textView, gravity, x, y);

        //设置黑屏
        if(needDim) {
            final WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
            windowLayoutParams.alpha = 0.4f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(windowLayoutParams);
        }
    }

}
