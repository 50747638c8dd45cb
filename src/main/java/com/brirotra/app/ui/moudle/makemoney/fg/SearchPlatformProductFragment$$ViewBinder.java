/*
 * Binds the sort header views of SearchPlatformProductFragment's layout to the fragment's fields,
 * and clears them again on unbind. Each view is looked up by id with findRequiredView, which fails
 * with the quoted field description if the id is missing. castView then casts the view to the
 * field's declared type.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart$$ViewBinder;

public class SearchPlatformProductFragment$$ViewBinder<T extends SearchPlatformProductFragment> extends BaseRecyclerViewFragmentVSmart$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binding through the base binder first fills the list, refresh and empty views that the base
    // fragment relies on.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_sort_1, "field 'tvSort1'");
    target.tvSort1 = finder.castView(view, R.id.tv_sort_1, "field 'tvSort1'");
    view = finder.findRequiredView(source, R.id.tv_sort_2, "field 'tvSort2'");
    target.tvSort2 = finder.castView(view, R.id.tv_sort_2, "field 'tvSort2'");
    view = finder.findRequiredView(source, R.id.img_sort_1, "field 'imgSort1'");
    target.imgSort1 = finder.castView(view, R.id.img_sort_1, "field 'imgSort1'");
    view = finder.findRequiredView(source, R.id.img_sort_2, "field 'imgSort2'");
    target.imgSort2 = finder.castView(view, R.id.img_sort_2, "field 'imgSort2'");
    view = finder.findRequiredView(source, R.id.tv_sort_3, "field 'tvSort3'");
    target.tvSort3 = finder.castView(view, R.id.tv_sort_3, "field 'tvSort3'");
    view = finder.findRequiredView(source, R.id.img_sort_3, "field 'imgSort3'");
    target.imgSort3 = finder.castView(view, R.id.img_sort_3, "field 'imgSort3'");
    view = finder.findRequiredView(source, R.id.img_sort_4, "field 'imgSort4'");
    target.imgSort4 = finder.castView(view, R.id.img_sort_4, "field 'imgSort4'");
    view = finder.findRequiredView(source, R.id.btn_group, "field 'btnGroup'");
    target.btnGroup = finder.castView(view, R.id.btn_group, "field 'btnGroup'");
    view = finder.findRequiredView(source, R.id.btn_price, "field 'btnPrice'");
    target.btnPrice = finder.castView(view, R.id.btn_price, "field 'btnPrice'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the destroyed view, so they are unusable until
    // bind runs again.
    super.unbind(target);
    target.tvSort1 = null;
    target.tvSort2 = null;
    target.imgSort1 = null;
    target.imgSort2 = null;
    target.tvSort3 = null;
    target.imgSort3 = null;
    target.imgSort4 = null;
    target.btnGroup = null;
    target.btnPrice = null;
  }
}
