/*
 * Connects SearchProductFragment's sort controls to the views of the layout passed as source, and
 * releases them again. bind first lets the parent binder fill the inherited fields, then looks up
 * each of the nine controls by id, casts it to the field's type and stores it on the target.
 * unbind reverses this after the parent's unbind. The fragment's initView dereferences these
 * fields, so bind has to run before it.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart$$ViewBinder;

public class SearchProductFragment$$ViewBinder<T extends SearchProductFragment> extends BaseRecyclerViewFragmentVSmart$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs the parent binder first, so fields declared in BaseRecyclerViewFragmentVSmart are
        // set before this subclass's own fields.
        super.bind(finder, target, source);
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so each of these nine ids has to exist in that layout. castView then converts
        // the view to the declared TextView, ImageView or LinearLayout type.
        View view1 = (View) finder.findRequiredView(source, R.id.tv_sort_1, "field 'tvSort1'");
        target.tvSort1 = finder.castView(view1, R.id.tv_sort_1, "field 'tvSort1'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_sort_2, "field 'tvSort2'");
        target.tvSort2 = finder.castView(view2, R.id.tv_sort_2, "field 'tvSort2'");
        View view3 = (View) finder.findRequiredView(source, R.id.img_sort_1, "field 'imgSort1'");
        target.imgSort1 = finder.castView(view3, R.id.img_sort_1, "field 'imgSort1'");
        View view4 = (View) finder.findRequiredView(source, R.id.img_sort_2, "field 'imgSort2'");
        target.imgSort2 = finder.castView(view4, R.id.img_sort_2, "field 'imgSort2'");
        View view6 = (View) finder.findRequiredView(source, R.id.tv_sort_3, "field 'tvSort3'");
        target.tvSort3 = finder.castView(view6, R.id.tv_sort_3, "field 'tvSort3'");
        View view7 = (View) finder.findRequiredView(source, R.id.img_sort_3, "field 'imgSort3'");
        target.imgSort3 = finder.castView(view7, R.id.img_sort_3, "field 'imgSort3'");
        View view8 = (View) finder.findRequiredView(source, R.id.img_sort_4, "field 'imgSort4'");
        target.imgSort4 = finder.castView(view8, R.id.img_sort_4, "field 'imgSort4'");
        View view9 = (View) finder.findRequiredView(source, R.id.btn_group, "field 'btnGroup'");
        target.btnGroup = finder.castView(view9, R.id.btn_group, "field 'btnGroup'");
        View view10 = (View) finder.findRequiredView(source, R.id.btn_price, "field 'btnPrice'");
        target.btnPrice = finder.castView(view10, R.id.btn_price, "field 'btnPrice'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields drops the fragment's references to the views. Any later use of them,
        // such as setSortSelected, would then hit a null.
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
