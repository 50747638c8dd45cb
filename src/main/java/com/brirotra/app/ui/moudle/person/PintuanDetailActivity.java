/*
 * Shows one group-buy order and how many members have joined its group. onCreate uses the passed
 * order only for its id and requests the full order from the server. setDataFromServer stores the
 * reply in the order field, and initView then fills the product, group and share views and
 * requests the joined-member list. That request ends in setJoinMember whether it succeeds or
 * fails, which sets the progress, the remaining-count notice and up to seven avatars.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.EventFinish;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.entity.ResultListJoin;
import com.brirotra.app.entity.ResultOrder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团详情
 */

public class PintuanDetailActivity extends BaseServerActivity<ResultOrder> {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.tv_group_type)
    TextView tvGroupType;
    @Bind(R.id.rl_progress)
    RelativeLayout rlProgress;
    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;
    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;
    @Bind(R.id.tv_product_title)
    TextView tvProductTitle;
    @Bind(R.id.tv_group_session)
    TextView tvGroupSession;
    @Bind(R.id.tv_group_type_2)
    TextView tvGroupType2;
    @Bind(R.id.ll_join_icon)
    LinearLayout llJoinIcon;
    @Bind(R.id.img_group_type)
    ImageView imgGroupType;
    @Bind(R.id.btn_share)
    TextView btnShare;
    @Bind(R.id.tv_group_index)
    TextView tvGroupIndex;
    @Bind(R.id.fl_icon)
    FrameLayout flIcon;
    @Bind(R.id.btn_to_home)
    TextView btnToHome;

    /**
     * Hands the order to transfer under AppConstants.orderBeanKey, which is the same key onCreate
     * reads back, so the two must stay in step.
     */
    public static void start(BaseActivity activity, BeanOrder order) {
        activity.transfer(PintuanDetailActivity.class, order, AppConstants.orderBeanKey);
    }

    /**
     * This field stays null until the server reply arrives. The order from the intent is a
     * separate local in onCreate and never lands here.
     */
    private BeanOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_detail);
        ButterKnife.bind(this);
        final BeanOrder order = (BeanOrder) getIntent().getSerializableExtra(AppConstants.orderBeanKey);
        // Without the extra there is no id to request, so the screen shows an error toast, closes,
        // and returns before any request is made.
        if (order == null) {
            doToast(R.string.error);
            finish();
            return;
        }
        // The order's id is sent as orderNo, and the parsed ResultOrder comes back through
        // setDataFromServer.
        getDataFromServer(UrlConfig.getInstance().orderDetailUrl,
                ParamMapBuilder.getInstance().createStringParam("orderNo", order.getId()));
    }

    @Override
    protected void setDataFromServer(ResultOrder result) {
        // A reply without data leaves order null and the views untouched, so no member request is
        // made either.
        if (result.getData() != null) {
            order = result.getData();
            if (order != null)
                initView();
        }
    }

    private void initView() {
        tvGroupType.setText(order.getGroupType() + "");
        // Only group sizes 10 and 100 have a badge drawable; any other size keeps the background
        // from the layout.
        if (order.getGroupType() == 10) {
            imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_pintuan_icon_detail_10));
        } else if (order.getGroupType() == 100) {
            imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_pintuan_icon_detail_100));
        }
        tvProductTitle.setText(order.getProductName());
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, order.getProductPic(), imgProductIcon);
        tvProductName.setText(order.getProductName());
        // The bar's maximum is the group size, and its progress is later set to the member count,
        // so 7 joined out of 10 fills 70%.
        progressbar.setMax(order.getGroupType());
        tvRedPacket.setText(order.getJoinProfit()+"");
        tvGroupSession.setText(order.getGroupNo() + "");
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatShareUtil.getInstance().shareInviteWebpage(order.getProductId(),
                        order.getProductName(), imgProductIcon);
            }
        });
        btnToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsgHomeToPage());
                EventBus.getDefault().post(new EventFinish());
            }
        });

        // Group numbers 0 and 1 hide the index. Otherwise the expression subtracts before it
        // concatenates, so groupNo 3 shows "2", not "31".
        if (order.getGroupNo() == 0 || order.getGroupNo() == 1) {
            tvGroupIndex.setVisibility(View.GONE);
        } else {
            tvGroupIndex.setText(order.getGroupNo() - 1 + "");
        }
        // The path segments are the product id, the group size and the group number, for example
        // joinedListUrl/42/10/3.
        OkGo.<ResultListJoin>get(UrlConfig.getInstance().joinedListUrl + "/" + order.getProductId() + "/" + order.getGroupType() + "/" + order.getGroupNo())
                .execute(new ResultCallback<ResultListJoin>() {
                    // This stays null on an error or an empty list, and both cases reach
                    // setJoinMember as null.
                    private List<JoinedMemberBean> data;
                    @Override
                    public void onSuccess(Response<ResultListJoin> response) {
                        ResultListJoin result = response.body();
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            data = result.getData();
                        }
                    }

                    // OkGo calls onFinish after success and after failure alike, so the progress
                    // is always set, showing 0 members when nothing arrived.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        PintuanDetailActivity.this.setJoinMember(data);
                    }
                });
    }

    private void setJoinMember(List<JoinedMemberBean> members) {
        int size = members != null ? members.size() : 0;
        progressbar.setProgress(size);
        tvProgress.setText(size + "/" + order.getGroupType());
        // The notice colours just the leading count. A group of 10 with 7 members gives "3份成团..."
        // with one character coloured. An overfull group gives a negative count such as -2, and
        // both of its characters, minus sign included, are coloured.
        int needGroup = order.getGroupType() - size;
        String notice = needGroup + "份成团,请留意成团开奖通知";
        SpanUtils.applyColorRange(tvGroupType2, notice, getBaseColor(R.color.main_theme),
                0, String.valueOf(needGroup).length());
        if (size > 0) {
            // Once the group is full, the row's existing children are cleared first. Otherwise the
            // avatars are inserted in front of whatever the row already holds.
            if (order.getGroupType() <= size) {
                llJoinIcon.removeAllViews();
            }
            if (size <= 8) {
                // The cast holds only while llJoinIcon sits directly inside a FrameLayout. When
                // there are 8 members or fewer, the row is centred.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llJoinIcon.getLayoutParams();
                params.gravity = Gravity.CENTER;
            }
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams
                    (getBaseDimension(R.dimen.x_62px), getBaseDimension(R.dimen.x_62px));
            margin.setMargins(0, 0, getBaseDimension(R.dimen.x_20px), 0);
            // at most 7 member avatars, each inserted at the front
            int current = members.size();
            current = current > 7 ? 7 : current;
            // Walking backwards and inserting each avatar at index 0 keeps the list order. For
            // members A, B, C it adds C, then B before it, then A, ending as A, B, C.
            for (int i = current - 1; i >= 0; i--) {
                JoinedMemberBean bean = members.get(i);
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadUtil.loadTransformedImage(mActivity, bean.getIcon(), imageView);
                llJoinIcon.addView(imageView, 0, margin);
            }
        }
    }
}
