/*
 * Lists the user's invited friends, fetched from the invite list URL with the fragment's "type"
 * argument sent as the "type" request parameter. Each row shows the friend's avatar and name, a
 * share button, and a description whose money amount is coloured in the main theme colour.
 * listType stays 0 until beforeGetDataFromServer reads the argument, so both the request and the
 * row text depend on that call having run. Types 0, 1 and 2 each build their own message; any
 * other type leaves the description text untouched.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanInviteFriend;
import com.brirotra.app.entity.ResultInviteFriendList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.person.holder.InviteFriendHolder;
import com.brirotra.app.ui.moudle.share.ShareUtil;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.UserDataManager;

import java.util.List;
import java.util.Map;

/**
 * 描述: 去邀请列表
 */

public class InviteFriendListFragment extends BaseRecyclerViewFragmentVSmart<BeanInviteFriend, BeanInviteFriend, ResultInviteFriendList> {

    /**
     * The type is stored in the arguments bundle under "type" and read back later, with 0 as the
     * default when it is absent.
     */
    public static InviteFriendListFragment newInstance(int type) {
        InviteFriendListFragment result = new InviteFriendListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        result.setArguments(args);
        return result;
    }

    /**
     * Chooses both the request parameter and the row message format; only the values 0, 1 and 2
     * get a message.
     */
    private int listType;

    @Override
    protected void initView() {
        super.initView();
        // Runs after the base setup, so the list stays visible and the empty view hidden whatever
        // the base initView set.
        refresh.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    @Override
    protected String getUrl() {
        return UrlConfig.getInstance().inviteListUrl;
    }

    @Override
    protected void beforeGetDataFromServer() {
        super.beforeGetDataFromServer();
        // The type is re-read before every fetch, so getParamsMap always sends the current
        // argument, for example "1" for type 1.
        listType = getArguments().getInt("type", 0);
    }

    @Override
    protected Map<String, String> getParamsMap() {
        return ParamMapBuilder.getInstance().createStringParam("type", String.valueOf(listType));
    }

    @Override
    protected boolean isCanRefresh() {
        // Returning false turns pull-to-refresh off for this list.
        return false;
    }

    @Override
    protected BeanInviteFriend getItemParam(List<BeanInviteFriend> itemList, int position) {
        return null;
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new InviteFriendHolder(getHolderView(R.layout.holder_invite_friend_item, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanInviteFriend> list) {
        final InviteFriendHolder h = (InviteFriendHolder) holder;
        BeanInviteFriend bean = list.get(position);
        ImageLoadUtil.loadTransformedImage(mActivity, bean.getIcon(), h.imgHead);
        h.tvName.setText(bean.getUsername());
        // The button is made visible on every bind because a recycled holder may still be GONE
        // from the type 1 branch below.
        h.btnHint.setVisibility(View.VISIBLE);
        h.btnHint.setOnClickListener(view -> ShareUtil.getInstance().share(mActivity, h.btnHint));
        if (listType == 0) {
            // With no invite setting the profit falls back to 0, so the row still shows an amount.
            String amount = TextUtil.toTrimmedString(UserDataManager.getInstance().getInviteNewSetting() != null ?
                    UserDataManager.getInstance().getInviteNewSetting().getInviteProfit() : 0d) + "元现金";
            String msg = "提醒TA参与拼团,您可赚 " + amount + " 奖励!";
            // Only the amount is coloured. With amount "5元现金" the span starts after the
            // 13-character prefix and ends at 17.
            SpanUtils.applyColorRange(h.tvDesc, msg, mActivity.getBaseColor(R.color.main_theme), msg.indexOf(amount), msg.indexOf(amount) + amount.length());
        } else if (listType == 1) {
            // The parsed time feeds the month check below.
            long lastValidOrderTime = DateUtil.parseTime(bean.getLastValidOrderDate());
            String amount = TextUtil.toTrimmedString(bean.getProfitForParent()) + "元";
            String msg = "您已赚 " + amount;
            // the last valid order falls in the current month
            if (DateUtil.getMonth(lastValidOrderTime) == DateUtil.getCurrentMonth() - 1) {
                // Only this case hides the share button and drops the extra-earnings prompt.
                h.btnHint.setVisibility(View.GONE);
                msg += "，TA已参与本月拼团！";
            } else if (bean.getInviteActiveChild() > 1) {
                // As for type 0, with no invite setting the amount shows as 0.
                msg += "，提醒TA参与拼团，可再赚" + TextUtil.toTrimmedString(UserDataManager.getInstance().getInviteNewSetting() != null ?
                        UserDataManager.getInstance().getInviteNewSetting().getReOrderProfit() : 0d) + "元！";
            } else {
                // Reached when getInviteActiveChild() is 1 or less, so the prompt offers the
                // invite-child profit, which is 0 without an invite setting.
                msg += "，提醒TA邀请好友，可再赚" + TextUtil.toTrimmedString(UserDataManager.getInstance().getInviteNewSetting() != null ?
                        UserDataManager.getInstance().getInviteNewSetting().getInviteChildProfit() : 0d) + "元！";
            }
            // The amount is the first match in msg, so text appended above cannot shift the span.
            // With amount "12元" it covers 4 to 7.
            SpanUtils.applyColorRange(h.tvDesc, msg, mActivity.getBaseColor(R.color.main_theme), msg.indexOf(amount), msg.indexOf(amount) + amount.length());
        } else if (listType == 2) {
            // Type 2 shows only what was earned, with no prompt to the friend.
            String amount = TextUtil.toTrimmedString(bean.getProfitForParent()) + "元";
            String msg = "您已赚 " + amount + "!";
            // The span covers only the amount and leaves out the trailing "!"; with amount "3.5元"
            // it runs from 4 to 8.
            SpanUtils.applyColorRange(h.tvDesc, msg, mActivity.getBaseColor(R.color.main_theme), msg.indexOf(amount), msg.indexOf(amount) + amount.length());
        }
    }

    @Override
    protected boolean notDialog() {
        return true;
    }
}
