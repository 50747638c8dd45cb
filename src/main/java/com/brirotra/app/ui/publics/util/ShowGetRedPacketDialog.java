/*
 * Offers a logged-in user a red-packet reward. show checks login and a watch count in the user's
 * VIP details, calls the watch-guide endpoint with the member id, and opens the dialog on success.
 * In the dialog, a countdown flashes random amounts, then settles on a final amount stored in
 * upRedPacket and unlocks the claim button by selecting it. Claiming sends that amount as profit
 * to the same endpoint. upRedPacket and dialog live on the shared instance, so each showRedPacket
 * call replaces them.
 */
package com.brirotra.app.ui.publics.util;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;

public class ShowGetRedPacketDialog {

    private double upRedPacket; //抽到的金额数

    public static ShowGetRedPacketDialog getInstance() {
        if (instance == null) {
            synchronized (ShowGetRedPacketDialog.class) {
                if (instance == null) {
                    instance = new ShowGetRedPacketDialog();
                }
            }
        }
        return instance;
    }

    private static ShowGetRedPacketDialog instance;


    //判断观看次数 达到三次不再显示
    public void show(final BaseActivity activity) {

        if (!activity.isLogin()) {
            return;
        }

        // Returns when the read count is above 2, so the request is only tried at counts 0, 1 or
        // 2. With no VIP details, the check is skipped.
        if (UserDataManager.getInstance().vipUpDetail != null && UserDataManager.getInstance().vipUpDetail.getReadNewVideoCount() > 2) {
            return;
        }
        upRedPacket = 0;

        // Success opens the dialog with no finish listener. A failure with a body toasts the
        // server message; a missing body shows nothing.
        OkGo.<ResultObject>get(UrlConfig.getInstance().watchGuideUrl)
                .params("memberId", MyApplication.getInstance().getMemberId(), new boolean[0]).execute(new ProgressResultCallback<ResultObject>(activity) {
            @Override
            public void onSuccess(Response<ResultObject> response) {
                ResultObject resultObject = response.body();
                if (resultObject != null && resultObject.isSuccess()) {
                    showRedPacket(activity, null);
                } else if (resultObject != null) {
                    activity.doToast(resultObject.getMessage());
                }
            }
        });
    }

    /**
     * Called after a successful claim, and only when a listener was given.
     */
    public interface onGetRedPacketFinishListener {
        void onFinish();
    }

    /**
     * Assigned after the click handlers are built; the handlers read it only when tapped, by which
     * time createDialog has set it.
     */
    Dialog dialog = null;

    //展示领取红包的页面；
    public void showRedPacket(final BaseActivity activity, final onGetRedPacketFinishListener listener) {

        View view = View.inflate(activity, R.layout.dialog_get_red_packet, null);

        final TextView tvTitle = view.findViewById(R.id.tv_red_packet);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> {dialog.dismiss();});
        view.findViewById(R.id.btn_get_red_packet).setOnClickListener(v -> {
            // The button is selected only in the countdown's onFinish, so taps during the
            // 1.5-second spin do nothing.
            if (!v.isSelected()) {//倒计时结束、金额抽出后才能领取
                return;
            }
            dialog.dismiss();
            // Sends the stored amount as profit. On success it toasts and calls the listener, a
            // failure message is toasted, and a missing body shows the network-error text.
            OkGo.<ResultObject>get(UrlConfig.getInstance().watchGuideUrl)
                    .params("memberId", MyApplication.getInstance().getMemberId(), new boolean[0]).params("profit", upRedPacket, new boolean[0]).execute(new ProgressResultCallback<ResultObject>(activity) {
                @Override
                public void onSuccess(Response<ResultObject> response) {
                    ResultObject resultObject = response.body();
                    if (resultObject != null) {
                        if (resultObject.isSuccess()) {
                            activity.doToast("领取成功");
                            dialog.dismiss();

                            if (listener != null) {
                                listener.onFinish();
                            }

                        } else {
                            activity.doToast(resultObject.getMessage());
                        }
                    } else {
                        activity.doToast(R.string.net_error);
                    }

                }
            });


        });

        dialog = DialogHelper.getInstance().createDialog(activity, view, activity.getScreenHeight());

        // Runs for 1500 ms and ticks every 50 ms, updating the title on each tick before onFinish.
        new CountDownTimer(1500, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The integer is divided by 10 for a one-decimal figure; for example, 15 shows as
                // 1.5.
                int value = TextUtil.randomInt(22, 1); // 一位小数

                if (tvTitle != null) {
                    tvTitle.setText(TextUtil.formatTwoDecimals(value / 10.0));
                }
            }


            @Override
            public void onFinish() {


                // The integer divided by 100 is the claim amount; for example, 25 gives 0.25.
                int value = TextUtil.randomInt(30, 10); // 两位小数

                upRedPacket = value / 100.0;

                if (tvTitle != null) {
                    tvTitle.setText(TextUtil.formatTwoDecimals(upRedPacket));
                }

                // Selecting the button unlocks the claim click handler.
                view.findViewById(R.id.btn_get_red_packet).setSelected(true);
            }
        }.start();

    }


}
