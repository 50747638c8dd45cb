/*
 * Lists platform orders from the my-order URL, filtered by an order type and a source type, both
 * taken from the arguments. Before each fetch, it resets the empty state with a "no orders" hint
 * and reloads both values. getParamsMap sends them as "type" and "sourceType". A tap opens the
 * platform order detail for that order id, and rows use their own holder and layout.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultOrderList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.person.PlatformOrderDetailActivity;
import com.brirotra.app.ui.moudle.person.holder.PlatformOrderItemHolder;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class PlatformOrderFragment extends BaseRecyclerViewFragmentVSmart<BeanOrder, BeanOrder, ResultOrderList> {
  private int orderType;
  private int sourceType;

  @Override
  protected void beforeGetDataFromServer() {
    super.beforeGetDataFromServer();
    // Runs before the arguments are read, so the "no orders" hint is in place before the request
    // starts.
    setEmpty();
    orderType = getArguments().getInt(AppConstants.orderListFragmentKey, 0);
    // Both keys fall back to 0 when absent.
    sourceType = getArguments().getInt(AppConstants.orderListSourceTypeKey, 0);
  }

  @Override
  protected String getUrl() {
    return UrlConfig.getInstance().myOrderUrl;
  }

  @Override
  protected void setEmpty() {
    super.setEmpty();
    // Called after the base setEmpty, so this text replaces whatever hint the base set.
    tvEmptyHint.setText(getString(R.string.str_hint_not_order));
  }

  @Override
  protected Map<String, String> getParamsMap() {
    // Example: orderType 1 with sourceType 2 gives {type: "1", sourceType: "2"}.
    Map<String, String> params = ParamMapBuilder.getInstance().createStringParam("type", String.valueOf(orderType));
    params.put("sourceType", String.valueOf(sourceType));
    return params;
  }

  @Override
  public void OnItemClick(BeanOrder item) {
    super.OnItemClick(item);
    PlatformOrderDetailActivity.start(mActivity, item.getId());
  }

  @Override
  protected BeanOrder getItemParam(List<BeanOrder> list, int position) {
    return list.get(position);
  }

  @Override
  protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
    return new PlatformOrderItemHolder(getHolderView(R.layout.holder_platform_order_item, parent), mActivity);
  }

  @Override
  protected void setHolderView(BaseHolder holder, int position, List<BeanOrder> list) {
    PlatformOrderItemHolder orderHolder = (PlatformOrderItemHolder) holder;
    orderHolder.setView(list.get(position));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fg_base_recyclerview_smar;
  }

  @Override
  protected boolean notDialog() {
    return true;
  }
}
