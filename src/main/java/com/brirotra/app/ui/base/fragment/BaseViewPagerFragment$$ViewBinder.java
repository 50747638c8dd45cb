/*
 * Links the indicator and pager fields of BaseViewPagerFragment to the views magic_indicator and
 * vg_content, and sets both fields back to null on unbind.
 */
package com.brirotra.app.ui.base.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brirotra.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseViewPagerFragment$$ViewBinder<T extends BaseViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout without either id makes binding fail with the field
    // named in the message.
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.vg_content, "field 'vgContent'");
    target.vgContent = finder.castView(view, R.id.vg_content, "field 'vgContent'");
  }

  @Override public void unbind(T target) {
    target.magicIndicator = null;
    target.vgContent = null;
  }
}
