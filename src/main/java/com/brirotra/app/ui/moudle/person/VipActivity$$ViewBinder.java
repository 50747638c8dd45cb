/*
 * Attaches VipActivity's twelve view fields to views found by id in the given source, and wires
 * the card_btn click to the activity's onClick. bind must run after the activity's content view is
 * set, because every lookup is required and the finder throws when an id is absent. unbind clears
 * the same fields so the activity no longer holds view references.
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

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each field is filled in two steps: findRequiredView locates the view and fails with the
		// quoted description if it is missing, then castView converts it to the field's declared
		// type.
		view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
		view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
		target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_vip_type, "field 'tvVipType'");
		target.tvVipType = finder.castView(view, R.id.tv_vip_type, "field 'tvVipType'");
		view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
		target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
		view = finder.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
		// No cast step is needed here because viewProgress is declared as a plain View.
		target.viewProgress = view;
		view = finder.findRequiredView(source, R.id.card_progress, "field 'cardProgress'");
		target.cardProgress = finder.castView(view, R.id.card_progress, "field 'cardProgress'");
		view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'");
		target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
		view = finder.findRequiredView(source, R.id.card_btn, "field 'cardBtn' and method 'onClick'");
		target.cardBtn = finder.castView(view, R.id.card_btn, "field 'cardBtn'");
		// The listener goes on the same view object that was stored in cardBtn.
		// DebouncingOnClickListener drops clicks that arrive right after one has been handled, so
		// a rapid double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
		view = finder.findRequiredView(source, R.id.img_second, "field 'imgSecond'");
		target.imgSecond = finder.castView(view, R.id.img_second, "field 'imgSecond'");
		view = finder.findRequiredView(source, R.id.img_three, "field 'imgThree'");
		target.imgThree = finder.castView(view, R.id.img_three, "field 'imgThree'");
		view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
		target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
	}

	@Override
	public void unbind(T target) {
		// Nulls every field that bind assigned, in the same order.
		target.titleBar = null;
		target.imgHeader = null;
		target.tvName = null;
		target.tvVipType = null;
		target.tvDesc = null;
		target.viewProgress = null;
		target.cardProgress = null;
		target.tvBtn = null;
		target.cardBtn = null;
		target.imgSecond = null;
		target.imgThree = null;
		target.llTop = null;
	}
}
