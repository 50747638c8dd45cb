/*
 * Binds KefuActivity's title bar and image view by id, casting each to its field's type, and
 * clears both fields on unbind; no listeners are attached.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class KefuActivity$$ViewBinder<T extends KefuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both lookups are required, so a layout without either id makes bind fail.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.img_kefu, "field 'imgKefu'");
        target.imgKefu = finder.castView(view, R.id.img_kefu, "field 'imgKefu'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.imgKefu = null;
    }
}
