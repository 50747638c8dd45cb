/*
 * Shows a list of team members, either as a search list or as a normal list with a sort order,
 * fetched from the team list URL. A factory method stores the mode in the arguments, and initView
 * copies them into fields before the base setup runs. getParamsMap then turns those fields into
 * the request. switchType and search change the fields and refresh, so the next request carries
 * the new values. Each row is a TeamMemberHolder filled from one BeanTeamMember.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.os.Bundle;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanTeamMember;
import com.brirotra.app.entity.ResultTeamMember;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.person.holder.TeamMemberHolder;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class MemberPersonFragment extends BaseRecyclerViewFragmentVSmart<BeanTeamMember, BeanTeamMember, ResultTeamMember> {
  /**
   * Search mode stores only the type; filterType keeps its default of 1 and is never sent, because
   * getParamsMap sends "search" instead of "sortType" in this mode.
   */
  public static MemberPersonFragment newSearch(int type) {
    Bundle args = new Bundle();
    args.putBoolean("isSearch", true);
    args.putInt("type", type);

    MemberPersonFragment fragment = new MemberPersonFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static MemberPersonFragment newNormal(int type, int filterType) {
    Bundle args = new Bundle();
    args.putBoolean("isSearch", false);
    args.putInt("type", type);
    args.putInt("filterType", filterType);

    MemberPersonFragment fragment = new MemberPersonFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Starts empty, so a search-mode request made before search() is called sends an empty "search"
   * value.
   */
  private String searchKey = "";
  private boolean isSearch;
  private int type = 1;
  private int filterType = 1;

  @Override
  protected void initView() {
    // The fields are filled before super.initView(), so any overridden hook the base setup calls,
    // such as isCanRefresh or isAutoGetDataFromServer, sees the real mode instead of the field
    // defaults.
    isSearch = getArguments().getBoolean("isSearch");
    type = getArguments().getInt("type");
    if (!isSearch) filterType = getArguments().getInt("filterType");
    super.initView();
    // In search mode the empty-state hint is replaced with a "no search results" message.
    if (isSearch) tvEmptyHint.setText("搜索没结果");
  }

  @Override
  protected boolean isCanRefresh() {
    // Returns true only in search mode. The normal list gets false here and true from
    // isAutoGetDataFromServer, so the two hooks always disagree.
    return isSearch;
  }

  @Override
  protected boolean isAutoGetDataFromServer() {
    return !isSearch;
  }

  @Override
  protected String getUrl() {
    return UrlConfig.getInstance().teamListUrl;
  }

  /**
   * 切换类型与排序方式
   */
  public void switchType(int type, int filterType) {
    // The filterType argument is sent as "sortType". Before the adapter exists,
    // values are only stored and are picked up by the first load.
    this.filterType = filterType;
    this.type = type;
    if (adapter != null) {
      this.onRefresh(refresh);
    }
  }

  /**
   * 搜索
   */
  public void search(String key) {
    // The refresh that follows builds its request through getParamsMap, which reads this field, so
    // the new key is what gets sent.
    searchKey = key;
    this.onRefresh(refresh);
  }

  @Override
  protected Map<String, String> getParamsMap() {
    // Example: type 2 in normal mode with filterType 3 gives {type: "2", sortType: "3"}. The same
    // type in search mode with key "abc" gives {type: "2", search: "abc"}.
    Map<String, String> param = ParamMapBuilder.getInstance().createStringParam("type", String.valueOf(type));
    if (isSearch) {
      param.put("search", searchKey);
    } else {
      param.put("sortType", String.valueOf(filterType));
    }
    return param;
  }

  @Override
  protected BeanTeamMember getItemParam(List<BeanTeamMember> list, int position) {
    return list.get(position);
  }

  @Override
  protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
    return new TeamMemberHolder(getHolderView(R.layout.holder_team_member, parent), mActivity);
  }

  @Override
  protected void setHolderView(BaseHolder holder, int position, List<BeanTeamMember> list) {
    TeamMemberHolder memberHolder = (TeamMemberHolder) holder;
    memberHolder.setView(list.get(position));
  }
}
