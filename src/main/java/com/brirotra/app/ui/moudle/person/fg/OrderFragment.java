/*
 * Lists the user's orders of one type from the my-order URL. The type is read from the arguments
 * before each fetch and sent as "type". Tapping a row opens its order detail. A button in each row
 * confirms receipt through ReceiveUtil and refreshes the list when that succeeds.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.view.View;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultOrderList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.person.OrderDetailActivity;
import com.brirotra.app.ui.moudle.person.holder.OrderItemHolder;
import com.brirotra.app.ui.publics.util.ReceiveUtil;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseRecyclerViewFragmentVSmart<BeanOrder, BeanOrder, ResultOrderList> {
  private int orderType;

  @Override
  protected void beforeGetDataFromServer() {
    super.beforeGetDataFromServer();
    // Falls back to type 0 when the argument is absent, so the request then sends "type": "0".
    orderType = getArguments().getInt(AppConstants.orderListFragmentKey, 0);
  }

  @Override
  protected String getUrl() {
    return UrlConfig.getInstance().myOrderUrl;
  }

  @Override
  protected Map<String, String> getParamsMap() {
    return ParamMapBuilder.getInstance().createStringParam("type", String.valueOf(orderType));
  }

  @Override
  public void OnItemClick(BeanOrder item) {
    super.OnItemClick(item);
    // The order detail screen receives only the order id, not the bean.
    OrderDetailActivity.start(mActivity, item.getId());
  }

  @Override
  protected BeanOrder getItemParam(List<BeanOrder> list, int position) {
    return list.get(position);
  }

  @Override
  protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
    return new OrderItemHolder(getHolderView(R.layout.holder_order_item, parent), mActivity);
  }

  @Override
  protected void setHolderView(BaseHolder holder, int position, final List<BeanOrder> list) {
    OrderItemHolder orderHolder = (OrderItemHolder) holder;
    orderHolder.setView(list.get(position));
    // A new listener is set on every bind, replacing the one from the row's previous item. The
    // listener reads the list at the position passed into this bind.
    orderHolder.btnMakeReceived.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ReceiveUtil.receiveProduct(mActivity, list.get(position).getId(), new ReceiveUtil.OnSuccessReceiveListener() {
          @Override
          public void onSuccess() {
            // A full refresh reloads the order list, so the confirmed order is shown in its new
            // state.
            OrderFragment.this.onRefresh(refresh);
          }

          @Override
          public void onError() {
            mActivity.doToast(R.string.error);
          }
        });
      }
    });
  }

  @Override
  protected boolean notDialog() {
    return true;
  }
}
