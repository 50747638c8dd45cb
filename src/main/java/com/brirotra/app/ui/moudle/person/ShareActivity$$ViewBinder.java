/*
 * A ButterKnife view binder for ShareActivity: bind finds each annotated view, casts it and stores
 * it on the activity. The three share buttons also get a click listener that forwards to the
 * activity's onClick. unbind clears the fields but leaves the listeners in place. bind fails at
 * the first id missing from the inflated layout.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * The generic bound lets this binder fill the package-private fields of ShareActivity and of its
 * subclasses.
 */
public class ShareActivity$$ViewBinder<T extends ShareActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"),
                R.id.title_bar, "field 'titleBar'");
        target.icHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_header, "field 'icHeader'"),
                R.id.ic_header, "field 'icHeader'");
        target.icCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_code, "field 'icCode'"),
                R.id.ic_code, "field 'icCode'");
        target.tvInviteCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'"),
                R.id.tv_invite_code, "field 'tvInviteCode'");
        // llBg is the container for the invite card, which ShareActivity captures as a bitmap, so
        // it has to be bound before that capture runs.
        target.llBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'"),
                R.id.ll_bg, "field 'llBg'");
        target.imgContent = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_content, "field 'imgContent'"),
                R.id.img_content, "field 'imgContent'");

        View view = (View) finder.findRequiredView(source, R.id.btn_share_img, "field 'btnShareImg' and method 'onClick'");
        target.btnShareImg = (CardView) finder.castView(view, R.id.btn_share_img, "field 'btnShareImg'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons share one handler, which tells them apart by view id.
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_share_save, "field 'btnShareSave' and method 'onClick'");
        target.btnShareSave = (CardView) finder.castView(view, R.id.btn_share_save, "field 'btnShareSave'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_share_copy, "field 'btnShareCopy' and method 'onClick'");
        target.btnShareCopy = (CardView) finder.castView(view, R.id.btn_share_copy, "field 'btnShareCopy'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.icHeader = null;
        target.icCode = null;
        target.tvInviteCode = null;
        target.llBg = null;
        target.imgContent = null;
        target.btnShareImg = null;
        target.btnShareSave = null;
        target.btnShareCopy = null;
    }
}
