/*
 * Finds the title bar and recycler view in the RankListActivity layout by id, casts them into the
 * target's fields, and clears both fields on unbind; a missing id fails with the given
 * description.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class RankListActivity$$ViewBinder<T extends RankListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.recycler = finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");

    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.recycler = null;

    }
}
