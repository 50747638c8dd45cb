/*
 * Creates and shows app dialogs sized to the current activity's screen. Each public confirm
 * variant calls buildDialog with a fixed set of options. buildDialog either wraps a caller's view
 * or fills the dialog_confirm layout with title, content and buttons. It then hands the dialog to
 * showDialog, which makes it non-cancelable and sets the window's width and height. The system
 * confirm dialog follows the same path with its own layout and no cancel option.
 */
package com.brirotra.app.util;

import android.app.Dialog;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * Title: (弹窗工具类)<br>
 * Description: (弹窗工具类)<br>
 */
public class DialogHelper
{
    private static DialogHelper instance;
    /**
     * Dialog width as a share of screen width. On a 1080 px wide screen the window is (int)(1080 *
     * 0.81) = 874 px.
     */
    private double screenWidthRatio = 0.81;

    // 单例模式
    public static DialogHelper getInstance()
    {

        if (instance == null)
        {
            synchronized (DialogHelper.class)
            {
                if (instance == null)
                {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }

    // 创建弹窗
    public Dialog createDialog(BaseActivity activity, View view, int height)
    {

        // With a view given, buildDialog skips every text, button and margin option and only
        // applies the height. The dialog is returned so the caller can dismiss it.
        return buildDialog(activity, view, null, null, "", null, height, Gravity.CENTER_HORIZONTAL, -1, true, null, null);
    }

    // 创建确认弹窗
    public void showConfirmDialog(BaseActivity activity, String title, CharSequence confirm, CharSequence content,
                                  int gravity, OnConfirmListener listener)
    {

        // An empty cancel string hides the cancel button, so only confirm and the close button are
        // offered.
        buildDialog(activity, null, title, confirm, "", content, -1, gravity, -1, true, listener, null);
    }

    // 创建确认弹窗
    public void showSimpleConfirmDialog(BaseActivity activity, String title, CharSequence confirm, CharSequence content,
                                  OnConfirmListener listener)
    {

        buildDialog(activity, null, title, confirm, "", content, -1, Gravity.CENTER_HORIZONTAL, -1, true, listener, null);
    }

    // 创建确认弹窗
    public void showConfirmDialogWithCancel(BaseActivity activity, String title, CharSequence confirm, CharSequence cancel,
                                            CharSequence content, OnConfirmListener listener, OnCancelListener cancelListener)
    {

        buildDialog(activity, null, title, confirm, cancel, content, -1, Gravity.CENTER_HORIZONTAL, -1, true, listener, cancelListener);
    }

    // 创建确认弹窗（自定义布局边距）
    public void showConfirmDialogWithMargin(BaseActivity activity, String title, CharSequence confirm, CharSequence cancel,
                                            CharSequence content, int margin, OnConfirmListener listener, OnCancelListener cancelListener)
    {

        // The only variant that hides the close button, so the dialog can only be left through
        // confirm or cancel.
        buildDialog(activity, null, title, confirm, cancel, content, -1, Gravity.CENTER_HORIZONTAL, margin, false, listener, cancelListener);
    }

    // 构建弹窗
    private Dialog buildDialog(final BaseActivity activity, View view, String title, CharSequence confirm, CharSequence cancel,
                               CharSequence content, int height, int gravity, final int margin, boolean isClose,
                               final OnConfirmListener listener, final OnCancelListener cancelListener)
    {

        final Dialog dialog = new Dialog(activity);
        if (view != null)
        {
            dialog.setContentView(view);
        } else
        {
            final View contentView = View.inflate(activity, R.layout.dialog_confirm, null);
            View closeBtn = contentView.findViewById(R.id.btn_close);

            if (isClose)
            {
                closeBtn.setVisibility(View.VISIBLE);
            }else {
                closeBtn.setVisibility(View.GONE);

            }

            closeBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    dialog.dismiss();
                }
            });
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            TextView tvContent = contentView.findViewById(R.id.tv_msg);
            TextView btnConfirm = contentView.findViewById(R.id.btn_confirm);
            tvContent.setGravity(gravity);
            // Empty content leaves the layout's own text. LinkMovementMethod makes clickable spans
            // in the content respond to taps, and the transparent highlight hides the tap colour.
            if (!StringUtils.isEmpty(content.toString()))
            {
                tvContent.setText(content);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setHighlightColor(Color.TRANSPARENT);
            }
            if (!StringUtils.isEmpty(title))
            {
                tvTitle.setText(title);
            }
            // A non-empty cancel label shows both the cancel text and the spacer view beside it.
            if (!StringUtils.isEmpty(cancel.toString()))
            {
                TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(cancel);
                contentView.findViewById(R.id.view_space).setVisibility(View.VISIBLE);
                tvCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        // Dismissing before the callback means the listener runs with the dialog
                        // already closed, so it may safely open another one.
                        dialog.dismiss();
                        if (cancelListener != null)
                        {
                            cancelListener.onCancel();
                        }
                    }
                });
            }
            // An empty confirm label keeps the layout's default button text, but the click handler
            // is attached either way.
            if (!StringUtils.isEmpty(confirm.toString()))
            {
                btnConfirm.setText(confirm);
            }
            btnConfirm.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    dialog.dismiss();
                    if (listener != null)
                    {
                        listener.onConfirm();
                    }
                }
            });
            dialog.setContentView(contentView);
            // Only a positive margin applies. The cast requires fl_content to sit in a
            // LinearLayout, or a ClassCastException is thrown.
            if (margin != -1 && margin > 0)
            {
                View contentLayout = contentView.findViewById(R.id.fl_content);
                ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).topMargin = margin;
            }
        }
        showDialog(activity, dialog, height);
        return dialog;
    }

    // 弹窗弹出
    public void showDialog(BaseActivity activity, Dialog dialog, int height)
    {

        // Not cancelable, so the back key and outside taps do not close the dialog; only its own
        // buttons do.
        dialog.setCancelable(false);
        // Shown before the window attributes are changed; the new width and height then take
        // effect through setAttributes.
        dialog.show();
        Window window = dialog.getWindow();
        int screenWidth = (int) (activity.getScreenWidth() * screenWidthRatio);
        window.setBackgroundDrawableResource(R.color.main_transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = screenWidth;
        // A height of 0 or more is used as given. With -1 the window takes the activity's full
        // screen height.
        if (height > -1)
        {
            params.height = height;
        } else
        {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = activity.getScreenHeight();
        }
        window.setAttributes(params);
    }

    // 创建系统确认弹窗
    public void showSystemConfirmDialog(BaseActivity activity, String title, String confirm, String content,
                                        OnConfirmListener listener)
    {

        // Same layout handling as buildDialog but with a fixed close button and confirm button.
        // The title and content are set even when empty, and there is no cancel path.
        Dialog dialog = new Dialog(activity);
        final View contentView = View.inflate(activity, R.layout.dialog_system_confirm, null);
        View closeBtn = contentView.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.dismiss();
            }
        });
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_msg);
        tvTitle.setText(title);
        tvContent.setText(content);
        TextView btnConfirm = contentView.findViewById(R.id.btn_confirm);
        btnConfirm.setText(confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.dismiss();
                if (listener != null)
                {
                    listener.onConfirm();
                }
            }
        });
        dialog.setContentView(contentView);
        showDialog(activity, dialog, -1);
    }

    public interface OnConfirmListener
    {

        void onConfirm();
    }

    public interface OnCancelListener
    {

        void onCancel();
    }
}
