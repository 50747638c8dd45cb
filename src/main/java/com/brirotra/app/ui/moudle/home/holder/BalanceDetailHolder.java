/*
 * Fills one balance-history row with an icon, a note, a time, a signed amount and a line below the
 * amount. The constructor binds the views, and callers then use one of two methods. setView picks
 * the icon by optType from a table the caller passes in. setViewDeposit indexes the holder's own
 * table by sourceType and shows an amount derived from depositRate. In both, optType 0 gets a
 * minus sign and any other value gets a plus sign in the theme color.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanBalanceDetail;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.TextUtil;

import java.util.Date;

public class BalanceDetailHolder extends BaseHolder {
    @Bind(R.id.img_status)
    public ImageView imgStatus;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    @Bind(R.id.tv_money_under)
    TextView tvMoneyUnder;
    /**
     * Ten icons indexed by sourceType, with the first four entries being the same drawable.
     * setViewDeposit maps any sourceType above 9 to index 0.
     */
    int[] drawablesDeposit = new int[]{R.drawable.ic_platform_pingou, R.drawable.ic_platform_pingou, R.drawable.ic_platform_pingou, R.drawable.ic_platform_pingou
            , R.drawable.ic_make_money_meituan, R.drawable.ic_make_money_hotel, R.drawable.ic_make_money_super, R.drawable.ic_make_money_elme
            , R.drawable.ic_make_money_jd, R.drawable.ic_make_money_pdd};

    public BalanceDetailHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);

    }

    /**
     * drawables is indexed directly by optType, so the array needs an entry for every optType the
     * data can carry.
     */
    public void setView(BeanBalanceDetail item, int[] drawables) {
        String money = "¥" + item.getAmount();
        // optType 0 is shown with a minus sign in the plain text color. Any other value gets a
        // plus sign and the theme color.
        if (item.getOptType() == 0) {
            money = "-" + money;
            tvMoney.setTextColor(mActivity.getBaseColor(R.color.main_black));
        } else {
            money = "+" + money;
            tvMoney.setTextColor(mActivity.getBaseColor(R.color.main_theme));
        }
        imgStatus.setImageDrawable(mActivity.getBaseDrawable(drawables[item.getOptType()]));
        // After the sign is prefixed, the currency sign sits at index 1, so the range 1 to 2 marks
        // just that character; for example, in "+¥12" position 1 is the ¥.
        SpanUtils.applyRelativeSizeRange(tvMoney, money, 0.7368421f, 1, 2);
        tvNote.setText(item.getNote());
        tvTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(item.getCreateTime()))));
    }

    public void setViewDeposit(BeanBalanceDetail item) {
        int sourceType;
        // For example, sourceType 12 is above 9 and falls back to 0. The same index also selects
        // the platform name from total_platform_arrays below.
        if (item.getSourceType() > drawablesDeposit.length - 1) {
            sourceType = 0;
        } else {
            sourceType = item.getSourceType();
        }
        imgStatus.setImageDrawable(mActivity.getBaseDrawable(drawablesDeposit[sourceType]));

        String note = mActivity.getResources().getStringArray(R.array.total_platform_arrays)[sourceType] + "-消费 ";
        String content = "¥" + item.getAmount();
        note += content;
        if (item.getOptType() == 0) {
            tvNote.setText(note + "失效");
            // Visibility is set in both branches, so the row does not keep a state left by an
            // earlier call on the same view. Rows with optType 0 are hidden entirely.
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            // The colored range is the trailing content; for content "¥5" it spans the last two
            // characters of note.
            SpanUtils.applyColorRange(tvNote, note, mActivity.getBaseColor(R.color.main_theme), note.length() - content.length(), note.length());
        }
        note = DateUtil.formatDate(new Date(DateUtil.toMillis(item.getCreateTime()))) + " " + item.getNote();
        tvTime.setText(note);
        // The amount shown is the deposited share, not the full amount. For example, depositRate
        // 30 and amount 20 give 0.30 × 20 = 6.0 before TextUtil.round.
        String money = String.valueOf(TextUtil.round(item.getDepositRate() / 100d * item.getAmount()));
        if (item.getOptType() == 0) {
            money = "-¥" + money;
            tvMoney.setTextColor(mActivity.getBaseColor(R.color.balance_detail_deposit_del));
        } else {
            money = "+¥" + money;
            tvMoney.setTextColor(mActivity.getBaseColor(R.color.main_theme));
        }
        SpanUtils.applyRelativeSizeRange(tvMoney, money, 0.7368421f, 1, 2);

        // The int cast drops the fraction, so a rate of 12.5 is shown as 12. setView leaves
        // tvMoneyUnder untouched, while this method always makes it visible.
        String under = (int) item.getDepositRate() + "%存入";
        tvMoneyUnder.setText(under);
        tvMoneyUnder.setVisibility(View.VISIBLE);
    }
}
