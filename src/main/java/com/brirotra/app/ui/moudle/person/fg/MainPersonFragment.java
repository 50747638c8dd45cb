/*
 * onResume is the single entry point. When logged in, it first draws the cached user through
 * initUserInfo and then fires two GETs. The first fetches the member detail, which is saved
 * through UserDataManager and then redrawn. The second fetches the unread counts, which are summed
 * into the badge. Either answer may arrive after onDestroyView, so both drawing methods return
 * early when their bound views are null. Clicks go through one onClick switch to the personal
 * screens.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanMsgUnread;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.ResultMsgUnRead;
import com.brirotra.app.entity.ResultUserDetail;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.person.AddressListActivity;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.ui.moudle.person.CollectActivity;
import com.brirotra.app.ui.moudle.person.MsgActivity;
import com.brirotra.app.ui.moudle.person.QuestionActivity;
import com.brirotra.app.ui.moudle.person.SettingActivity;
import com.brirotra.app.ui.moudle.person.TotalOrderActivity;
import com.brirotra.app.ui.moudle.person.VipActivity;
import com.brirotra.app.ui.moudle.person.cons.VipType_PersonFragment;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.util.WeChatShareUtil;

/**
 * 我的
 * Me tab: profile header, member card, balance and red packet, and the entries to the personal
 * screens. Everything is read again in onResume, and only while logged in.
 */
public class MainPersonFragment extends BaseV4Fragment {

    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.btn_setting)
    TextView btnSetting;
    @Bind(R.id.btn_msg)
    FrameLayout btnMsg;
    @Bind(R.id.tv_msg_count)
    TextView tvMsgCount;
    @Bind(R.id.ll_vip)
    LinearLayout llVip;
    @Bind(R.id.tv_vip_title)
    TextView tvVipTitle;
    @Bind(R.id.card_vip_btn)
    CardView cardVipBtn;
    @Bind(R.id.tv_vip_btn)
    TextView tvVipBtn;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.btn_balance)
    LinearLayout btnBalance;
    @Bind(R.id.tv_red_balance)
    TextView tvRedBalance;
    @Bind(R.id.btn_red_balance)
    LinearLayout btnRedBalance;
    @Bind(R.id.btn_order)
    LinearLayout btnOrder;
    @Bind(R.id.btn_address)
    LinearLayout btnAddress;
    @Bind(R.id.btn_collect)
    LinearLayout btnCollect;
    @Bind(R.id.btn_question)
    LinearLayout btnQuestion;
    @Bind(R.id.btn_service)
    LinearLayout btnService;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_main_person;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the page keeps what it last showed and sends no request.
        if (!isLogin()) {
            return;
        }
        // The cached user is shown at once and redrawn when the fresh detail has been saved.
        initUserInfo();
        // 用户信息; tagged with this page, so the answer stops when the page's view goes
        OkGo.<ResultUserDetail>get(UrlConfig.getInstance().memberDetailUrl).tag(this)
                .execute(new ResultCallback<ResultUserDetail>() {
                    @Override
                    public void onSuccess(Response<ResultUserDetail> response) {
                        ResultUserDetail body = response.body();
                        // A failing code, an empty body or null data leaves the cached user as
                        // already drawn, with no message shown.
                        if (body != null && body.isSuccess() && body.getData() != null) {
                            UserDataManager.getInstance().saveUserDetail(body);
                            // The saved detail is drawn by calling initUserInfo again, which reads
                            // the user through getUser rather than from body.
                            initUserInfo();
                        }
                    }
                });
        // 未读消息
        OkGo.<ResultMsgUnRead>get(UrlConfig.getInstance().messageCountUrl)
                .execute(new ResultCallback<ResultMsgUnRead>() {
                    @Override
                    public void onSuccess(Response<ResultMsgUnRead> response) {
                        ResultMsgUnRead body = response.body();
                        // Unlike the detail request, this one carries no tag, so its answer can
                        // arrive after onDestroyView; setMsgCount returns early in that case.
                        if (body != null && body.isSuccess() && body.getData() != null) {
                            BeanMsgUnread unread = body.getData();
                            // Both counts are added together; for example, 3 system notices and
                            // 120 member messages give 123, which shows as 99+.
                            setMsgCount(unread.getSystemNotice() + unread.getMemberMessageCount());
                        }
                    }
                });
    }

    /**
     * Shows the unread count on the message button; 0 hides the badge.
     */
    private void setMsgCount(int count) {
        // The callback can arrive after the view is gone.
        if (tvMsgCount == null) {
            return;
        }
        // Values above 99 are capped; for example, 150 shows 99+ while 42 shows 42. The text is
        // still set when the count is 0 and the badge is then hidden.
        tvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
        tvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Redraws the header, the member card and the two amounts from getUser().
     */
    private void initUserInfo() {
        BeanUser user = getUser();
        // tvName stands for all bound views, which are set by bind and cleared by unbind together,
        // so one null check covers the whole redraw.
        if (user == null || tvName == null) {
            return;
        }
        tvName.setText(user.getUsername());
        ImageLoadUtil.loadTransformedImage(mActivity, user.getIcon(), imgHeader);

        // 会员卡片
        VipType_PersonFragment vipType = VipType_PersonFragment.getType(user.getLevelType());
        // VipType_PersonFragment.getType maps the user's level type to one entry. The background,
        // both texts, both text colours and the button colour all come from that entry, so the
        // card's parts always match each other.
        llVip.setBackground(getBaseDrawable(vipType.personBackRes));
        tvVipTitle.setText(vipType.personTitleStr);
        tvVipTitle.setTextColor(vipType.personTitleColor);
        tvVipBtn.setText(vipType.personDescStr);
        tvVipBtn.setTextColor(vipType.personDescColor);
        cardVipBtn.setCardBackgroundColor(vipType.personDescBackColor);

        // Both amounts go through TextUtil.doubleToString, so the balance and the red-packet
        // amount are formatted the same way.
        tvBalance.setText(TextUtil.doubleToString(user.getBalance()));
        tvRedBalance.setText(TextUtil.doubleToString(user.getRedBalance()));
    }

    /**
     * Each listed id needs a case in the switch below; an id without a case falls to default and
     * does nothing.
     */
    @OnClick({
            R.id.btn_setting,
            R.id.btn_msg,
            R.id.card_vip_btn,
            R.id.btn_balance,
            R.id.btn_red_balance,
            R.id.btn_order,
            R.id.btn_address,
            R.id.btn_collect,
            R.id.btn_question,
            R.id.btn_service
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                transfer(SettingActivity.class);
                break;
            case R.id.btn_msg:
                transfer(MsgActivity.class);
                break;
            case R.id.card_vip_btn:
                transfer(VipActivity.class);
                break;
            case R.id.btn_balance:
                // Both balance rows open the same BalanceDetailActivity, told apart only by
                // BALANCE_NORMAL or BALANCE_RED.
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_NORMAL);
                break;
            case R.id.btn_red_balance:
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_RED);
                break;
            case R.id.btn_order:
                transfer(TotalOrderActivity.class);
                break;
            case R.id.btn_address:
                // No extra: the list opens for managing, not for picking.
                transfer(AddressListActivity.class);
                break;
            case R.id.btn_collect:
                transfer(CollectActivity.class);
                break;
            case R.id.btn_question:
                transfer(QuestionActivity.class);
                break;
            case R.id.btn_service:
                // Customer service is reached through WeChatShareUtil, with an empty string as the
                // second argument, instead of through an activity transfer.
                WeChatShareUtil.getInstance().contactService(mActivity, "");
                break;
            default:
                break;
        }
    }
}
