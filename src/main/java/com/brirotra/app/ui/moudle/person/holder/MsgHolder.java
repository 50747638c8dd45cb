/*
 * Fills one message row from a BeanMsg. It shows an unread badge and a separator, the title and
 * the formatted creation time, then either the plain text content or an order card parsed from
 * JSON content. Because setView may run many times on the same holder, it resets the order-button
 * listener and the visibilities it controls on every call. setOnClick attaches order actions that
 * use the activity stored by the base holder.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanMsg;
import com.brirotra.app.entity.BeanMsgOrder;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.OrderDetailActivity;
import com.brirotra.app.ui.publics.util.MsgUtil;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.StringUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MsgHolder extends BaseHolder {


    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.img_order_product)
    ImageView imgOrderProduct;

    @Bind(R.id.card_order_img)
    CardView cardOrderImg;

    @Bind(R.id.btn_see_order_detail)
    TextView btnSeeOrderDetail;

    @Bind(R.id.tv_order_product_name)
    TextView tvOrderProductName;

    @Bind(R.id.ll_order)
    RelativeLayout llOrder;

    @Bind(R.id.tv_content)
    TextView tvContent;

    @Bind(R.id.fl_content)
    FrameLayout flContent;


    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.view_top)
    View viewTop;

    @Bind(R.id.card_unread)
    CardView cardUnread;

    @Bind(R.id.btn_buy_again)
    TextView btnBuyAgain;

    @Bind(R.id.btn_takeout)
    TextView btnTakeout;

    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;


    public MsgHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }


    /**
     * beanMsg must be non-null. An isRead of 0 counts as unread; any other value hides the badge.
     */
    public void setView(BeanMsg beanMsg) {
        if (beanMsg.getIsRead() == 0) {
            cardUnread.setVisibility(View.VISIBLE);
            // The id is passed to MsgUtil on every bind of an unread message, not only the first.
            MsgUtil.getInstance().addUnreadMsg(beanMsg.getId());
        } else {
            cardUnread.setVisibility(View.GONE);
        }
        // Every row except adapter position 0 shows the top separator, so the first message has no
        // line above it.
        if (getAdapterPosition() != 0) {
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewTop.setVisibility(View.GONE);
        }
        // Drops any listener left from a previous message, so plain-text rows or rows with
        // unparseable orders cannot open an earlier order's detail.
        btnSeeOrderDetail.setOnClickListener(null);
        tvTitle.setText(beanMsg.getTitle());
        // parseTime turns the createTime string into a millisecond value, which is wrapped in a
        // Date for formatting.
        tvTime.setText(DateUtil.formatTime(new Date(DateUtil.parseTime(beanMsg.getCreateTime()))));
        String content = beanMsg.getContent();
        // The red-packet line is hidden by default; only the type 5 branch below shows it again.
        tvRedPacket.setVisibility(View.GONE);
        if (StringUtils.isEmpty(content)) {
            flContent.setVisibility(View.GONE);
        } else {
            flContent.setVisibility(View.VISIBLE);
            // types 2..5 carry an order as JSON content
            if (beanMsg.getType() <= 5 && beanMsg.getType() >= 2) {
                llOrder.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                BeanMsgOrder bean = JsonUtil.getInstance().fromJson(content, BeanMsgOrder.class);
                // If the JSON cannot be parsed, the order card and the whole content frame are
                // hidden, leaving just the title and time.
                if (bean == null) {
                    llOrder.setVisibility(View.GONE);
                    flContent.setVisibility(View.GONE);
                }  else {
                    tvOrderProductName.setText(bean.getName());

                    ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgOrderProduct);
                    setOnClick(bean);
                }
                // Type 5 with a parsed order adds the buy-again and takeout buttons and the
                // red-packet line.
                if (beanMsg.getType() == 5 && bean != null) {
                    btnBuyAgain.setVisibility(View.VISIBLE);
                    btnTakeout.setVisibility(View.VISIBLE);
                    tvRedPacket.setVisibility(View.VISIBLE);
                    String text ="¥" + bean.getRedProfit();
                    String redPacketText ="额外获得" + text +"红包补贴";
                    // The bold span starts after the four-character prefix. For a redProfit of
                    // 3.5, text is "¥3.5" (length 4), so the span covers indices 4 to 8.
                    SpanUtils.applyBold(tvRedPacket, redPacketText, 4, 4 + text.length());
                } else {
                    btnBuyAgain.setVisibility(View.GONE);
                    btnTakeout.setVisibility(View.GONE);
                }
            } else {
                // Every type outside 2..5 shows the raw content string and hides the order card.
                tvContent.setVisibility(View.VISIBLE);
                llOrder.setVisibility(View.GONE);
                tvContent.setText(content);
            }
        }
    }

    /**
     * Called only when the order parsed, so bean is non-null inside these listeners. The buy-again
     * and takeout listeners are replaced on each call rather than cleared.
     */
    private void setOnClick(BeanMsgOrder bean) {
        btnSeeOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this order's id, using the holder's activity as the
                // starting context.
                OrderDetailActivity.start(mActivity, bean.getId());
            }
        });

        btnBuyAgain.setOnClickListener(view -> {
            // The event is posted before finish, while the activity is still alive.
            EventBus.getDefault().post(new EventMsgHomeToPage(0));
            mActivity.finish();
        });

        // Unlike buy-again, takeout only closes the activity and posts no event.
        btnTakeout.setOnClickListener(view -> {
            mActivity.finish();
        });
    }
}
