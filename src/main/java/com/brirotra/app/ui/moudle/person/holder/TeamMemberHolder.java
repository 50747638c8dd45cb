/*
 * Shows one team member in a list row: the constructor binds the row views, then setView writes
 * the member's icon, join date, name and three counters into them.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanTeamMember;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;

import java.util.Date;

public class TeamMemberHolder extends BaseHolder {

    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_amout)
    TextView tvAmout;
    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;

    public TeamMemberHolder(View view, BaseActivity activity) {
        super(view, activity);
        // Binding after super lets setView use the six fields; without this call they stay null.
        ButterKnife.bind(this, view);
    }

    public void setView(BeanTeamMember bean) {
        ImageLoadUtil.loadTransformedImage(mActivity, bean.getIcon(),imgHead);
        // createTime goes through DateUtil.toMillis into a Date before DateUtil.formatDate turns
        // it into the shown text.
        tvTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(bean.getCreateTime()))));
        tvName.setText(bean.getUsername());
        tvCount.setText(String.valueOf(bean.getJoinTimes()));
        // The three counters are shown raw through String.valueOf, with no formatting or unit,
        // unlike the fragment's TextUtil calls.
        tvAmout.setText(String.valueOf(bean.getTotalTrading()));
        tvRedPacket.setText(String.valueOf(bean.getTotalRedPackage()));
    }
}
