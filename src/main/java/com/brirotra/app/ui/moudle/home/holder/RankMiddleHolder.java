/*
 * Shows one entry of the ranking list from a BeanRank. It always fills the avatar, phone text,
 * profit and index number. Which of the extra parts are visible depends on the rank index: the
 * heading block only for rank 1, a medal image for ranks 1 to 3, and the footer blocks only on the
 * row whose index equals total. The "see more" button calls back into the hosting activity, so the
 * holder must live in a RankListActivity.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanRank;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.RankListActivity;
import com.brirotra.app.util.ImageLoadUtil;

public class RankMiddleHolder extends BaseHolder {
    /**
     * Medal drawables for ranks 1, 2 and 3, read at getIndex() - 1. For example, rank 2 reads
     * ids[1].
     */
    private int[] ids = {R.drawable.ic_rank_index_1
            , R.drawable.ic_rank_index_2, R.drawable.ic_rank_index_3};
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.img_index)
    ImageView imgIndex;
    @Bind(R.id.image_header)
    ImageView imageHeader;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;
    @Bind(R.id.btn_see_more)
    LinearLayout btnSeeMore;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_list_desc)
    TextView tvListDesc;
    @Bind(R.id.ll_bottom_product)
    LinearLayout llBottomProduct;


    public RankMiddleHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }


    public void setView(BeanRank rank, int total) {
        // Rank indexes are compared as 1-based values here and below, so the first row has index
        // 1.
        if (rank.getIndex() == 1) {
            llTop.setVisibility(View.VISIBLE);

        } else {
            llTop.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadTransformedImage(mActivity, rank.getIcon(), imageHeader);
        tvPhone.setText(rank.getMobile());
        tvRedPacket.setText("¥" + rank.getProfit());
        tvIndex.setText(String.valueOf(rank.getIndex()));
        // Ranks 1 to 3 show their medal as the ImageView background. Other ranks hide the image
        // and keep only the number in tvIndex.
        if (rank.getIndex() <= 3) {
            imgIndex.setVisibility(View.VISIBLE);
            imgIndex.setBackground(mActivity.getBaseDrawable(ids[rank.getIndex() - 1]));
        } else {
            imgIndex.setVisibility(View.GONE);
        }
        // Only the row whose index equals total shows the footer. Inside it, the see-more button
        // is hidden once total exceeds 10, e.g. 12 rows. It shows for totals up to 10.
        if (rank.getIndex() == total) {
            llBottom.setVisibility(View.VISIBLE);
            if (total > 10) {
                btnSeeMore.setVisibility(View.GONE);
            } else {
                btnSeeMore.setVisibility(View.VISIBLE);
            }

            llBottomProduct.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
            llBottomProduct.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on each bind. The cast throws
        // ClassCastException on click if mActivity is not a RankListActivity.
        btnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RankListActivity) mActivity).getRankList();
            }
        });
    }
}
