/*
 * Copies six row views of a team member item from the source view into the holder's fields, each
 * looked up by its id and cast to the field's type. bind must run before the holder fills the row,
 * and unbind clears the same six fields afterwards.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

// Generated code from Butter Knife. Do not modify!
public class TeamMemberHolder$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.holder.TeamMemberHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when the layout lacks an id, so a missing
   * view is caught at bind time rather than showing up later as a null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_amout, "field 'tvAmout'");
    target.tvAmout = finder.castView(view, R.id.tv_amout, "field 'tvAmout'");
    view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
  }

  /**
   * Nulls only the fields that bind set, dropping the holder's hold on the row views.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvAmout = null;
    target.tvRedPacket = null;
  }
}
