/*
 * Lists either system messages or other messages from the messages URL, choosing between them with
 * a flag in the arguments. The flag is read just before each server fetch and sent as "type" "0"
 * or "1". While the view exists, the fragment is registered on the default EventBus. An
 * EventMsgRead event marks the matching row as read and redraws only that row.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.os.Bundle;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanMsg;
import com.brirotra.app.entity.EventMsgRead;
import com.brirotra.app.entity.ResultMsgList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.person.holder.MsgHolder;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgListFragment extends BaseRecyclerViewFragmentVSmart<BeanMsg, BeanMsg, ResultMsgList> {
  public static MsgListFragment newInstance(boolean isSystem) {
    Bundle args = new Bundle();
    args.putBoolean("isSystem", isSystem);

    MsgListFragment fragment = new MsgListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Runs on the main thread because it changes adapter data and notifies the adapter. It stops at
   * the first row whose id equals the event's id. If no row matches or the list is null, nothing
   * changes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageRead(EventMsgRead eventMsgRead) {
    List<BeanMsg> list = getAdapterData();
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        if (list.get(i).getId().equals(eventMsgRead.getId())) {
          getAdapterData().get(i).setIsRead(1);
          adapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  private boolean isSystem;

  @Override
  protected void initView() {
    super.initView();
    // Registration happens after the base setup, and unregistering happens in onDestroyView, so
    // events are only delivered while the list view exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void beforeGetDataFromServer() {
    super.beforeGetDataFromServer();
    // Read here instead of in initView, so the flag is set before getParamsMap builds the request.
    // If the argument is missing, it falls back to false and the request asks for type "1".
    isSystem = getArguments().getBoolean("isSystem", false);
  }

  @Override
  protected String getUrl() {
    return UrlConfig.getInstance().messagesUrl;
  }

  @Override
  protected Map<String, String> getParamsMap() {
    return ParamMapBuilder.getInstance().createStringParam("type", isSystem ? "0" : "1");
  }

  @Override
  protected BeanMsg getItemParam(List<BeanMsg> list, int position) {
    return list.get(position);
  }

  @Override
  protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
    return new MsgHolder(getHolderView(R.layout.holder_msg, parent), mActivity);
  }

  @Override
  protected void setHolderView(BaseHolder holder, int position, List<BeanMsg> list) {
    MsgHolder msgHolder = (MsgHolder) holder;
    msgHolder.setView(list.get(position));
  }
}
