/*
 * Shows a row of tab titles above a ViewPager of child fragments, both supplied by the subclass.
 * initView builds a navigator through MagicIndicatorHelper, sets it on the indicator and binds
 * indicator and pager so they follow each other, then sets the adapter. A click on a title reports
 * its index back through onIndicatorTitleClick, which moves the pager to that page.
 */
package com.brirotra.app.ui.base.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.LightPagerAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.MagicIndicatorHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class BaseViewPagerFragment extends BaseV4Fragment
		implements View.OnClickListener, MagicIndicatorHelper.OnIndicatorClickListener {

	@Bind(R.id.magic_indicator)
	protected MagicIndicator magicIndicator;
	@Bind(R.id.vg_content)
	protected ViewPager vgContent;

	
	/**
	 * Starts at 1.0 and grows by 0.08 per click on fl_right, so three clicks give 1.24; nothing in
	 * this class reads it.
	 */
	public float textScale=1.0f;

	protected abstract String[] getTitleArray();

	protected abstract ArrayList<Fragment> getChildFragments();

	@Override
	protected void initView() {
		// The title at index i selects page i, so the title array should be in the same order as
		// getChildFragments.
		String[] titles = getTitleArray();
		BaseActivity activity = (BaseActivity) getActivity();

		CommonNavigator commonNavigator = MagicIndicatorHelper.getInstance().createPagerNavigator(activity, titles, this);
		commonNavigator.setEnablePivotScroll(false);
		// Three or more titles turn adjust mode on; one or two titles leave it off.
		if (titles.length>=3) {
			commonNavigator.setAdjustMode(true);
		}else {
			commonNavigator.setAdjustMode(false);
		}
		magicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(magicIndicator, vgContent);
		PagerAdapter pagerAdapter = getViewPagerAdapter(getChildFragments());
		vgContent.setAdapter(pagerAdapter);


	}

	protected CommonNavigator getCommonNavigator(){
		// Returns the navigator set in initView, so call it only after initView has run.
		return (CommonNavigator) magicIndicator.getNavigator();
	}

	@NonNull
	protected PagerAdapter getViewPagerAdapter(ArrayList<Fragment> mFragments) {
		// The child fragment manager keeps the pages nested inside this fragment.
		return new LightPagerAdapter(getChildFragmentManager(), mFragments);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fg_base_vgf;
	}

	@Override
	protected boolean isUnbindButterknife() {
		return false;
	}

	@Override
	public void onIndicatorTitleClick(int index) {
		// If the pager field is not bound, the click only writes a debug log and the page does not
		// change.
		if (vgContent != null) {
			vgContent.setCurrentItem(index);
		}else {
			Log.d("BaseViewPsagerFragment",getClass().getSimpleName()+"-------vgContent为空");
		}
	}

	private void initData(){

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id ==R.id.fl_right){
			changeSize();
		}
	}
	private void changeSize(){
		textScale=textScale+0.08f;
	}

}
