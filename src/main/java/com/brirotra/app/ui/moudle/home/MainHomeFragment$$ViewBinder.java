/*
 * Binds MainHomeFragment's views from a source by resource id and wires their clicks. Each
 * required lookup fails with the given description if the id is missing, and the view is then cast
 * into the matching target field. The search, new-group and category buttons all forward clicks to
 * the single target.onClick, through listeners that drop rapid repeat taps. unbind clears the five
 * view fields so the fragment stops holding the views.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainHomeFragment$$ViewBinder<T extends MainHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error message if btn_search is absent from
        // the layout.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Views with no click handler are found and cast in one step, without keeping the view in
        // a local.
        target.magicIndicator = finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'");
        view = finder.findRequiredView(source, R.id.btn_new_group, "field 'btnNewGroup' and method 'onClick'");
        target.btnNewGroup = finder.castView(view, R.id.btn_new_group, "field 'btnNewGroup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.flContent = finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
        target.llTopFilter = finder.castView((View) finder.findRequiredView(source, R.id.ll_top_filter, "field 'llTopFilter'"), R.id.ll_top_filter, "field 'llTopFilter'");

        // The category button has a click handler but no field, so only the listener is attached
        // and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_category, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });

    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the click listeners stay on the views.
        target.btnSearch = null;
        target.magicIndicator = null;
        target.btnNewGroup = null;
        target.flContent = null;
        target.llTopFilter = null;

    }
}
