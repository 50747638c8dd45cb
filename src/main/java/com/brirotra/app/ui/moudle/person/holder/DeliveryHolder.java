/*
 * Holds the six views of one delivery entry row, which ButterKnife binds in the constructor.
 * Unlike the other holders here, it is built without an activity.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanDelivery;
import com.brirotra.app.ui.base.BaseHolder;

public class DeliveryHolder extends BaseHolder {
  @Bind(R.id.view_top)
  public View viewTop;
  @Bind(R.id.tv_time)
  public TextView tvTime;
  @Bind(R.id.tv_day)
  public TextView tvDay;
  @Bind(R.id.ll_time)
  public LinearLayout llTime;
  @Bind(R.id.tv_detail)
  public TextView tvDetail;
  @Bind(R.id.view_line)
  public View viewLine;
  public DeliveryHolder(View view) {
    // Uses the base constructor that takes only the view.
    super(view);
    ButterKnife.bind(this, view);
  }

  public void setView(BeanDelivery.ShowapiResBodyBean.DataBean bean) {

  }
}
