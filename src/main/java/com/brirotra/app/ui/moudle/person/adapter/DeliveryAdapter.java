/*
 * Adapts a list of delivery-tracking entries to DeliveryHolder rows, each showing a day, an
 * hour:minute time and a detail text. The row at position 0 is drawn in darker colors, with any
 * phone numbers in its text tinted in the theme color; every other row is gray. call opens the
 * phone dialer for a given number.
 */
package com.brirotra.app.ui.moudle.person.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanDelivery;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.holder.DeliveryHolder;
import com.brirotra.app.util.TextUtil;

import java.util.List;

public class DeliveryAdapter extends BaseRecylerViewAdapter<BeanDelivery.ShowapiResBodyBean.DataBean, BeanDelivery.ShowapiResBodyBean.DataBean> {

	public DeliveryAdapter(List<BeanDelivery.ShowapiResBodyBean.DataBean> list, BaseActivity mActivity) {
		super(list, mActivity);
	}

	@Override
	public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new DeliveryHolder(getView(R.layout.holder_delivery_item, parent));
	}

	@Override
	public void onBindViewHolderMy(BaseHolder holder, int position) {
		final DeliveryHolder deliveryHolder = (DeliveryHolder) holder;
		// time must contain a space. The day is the text before it, and the time is the rest minus
		// its last three characters, so "D 14:05:30" gives "D" and "14:05". Without a space,
		// indexOf returns -1 and substring throws.
		BeanDelivery.ShowapiResBodyBean.DataBean item = list.get(position);
		String time = item.getTime();
		String day = time.substring(0, time.indexOf(" ")).trim();
		String hourMinute = time.substring(time.indexOf(" "), time.length() - 3).trim();
		deliveryHolder.tvDay.setText(day);
		deliveryHolder.tvTime.setText(hourMinute);
		//当前条文明细
		String context = item.getContext();
		SpannableString spannableString = new SpannableString(context);
		// Both branches set all three text colors because holders are reused, and a row last bound
		// at position 0 would otherwise keep its dark colors.
		if (position == 0) {
			deliveryHolder.tvDetail.setTextColor(mActivity.getBaseColor(R.color.main_black));
			deliveryHolder.tvTime.setTextColor(mActivity.getBaseColor(R.color.main_black));
			deliveryHolder.tvDay.setTextColor(mActivity.getBaseColor(R.color.gray_6));
			//提取电话号码
			List<String> phoneNumberList = TextUtil.extractPhoneNumbers(context);
			for (String phoneNumber : phoneNumberList) {
				// Each number is found by its first occurrence, so a repeated number tints only
				// that first copy, and the span always covers 11 characters from there.
				int start = context.indexOf(phoneNumber);
				ForegroundColorSpan span = new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme));
				if (start >= 0) {
					spannableString.setSpan(span, start, start + 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		} else {
			deliveryHolder.tvDetail.setTextColor(mActivity.getBaseColor(R.color.gray_9));
			deliveryHolder.tvTime.setTextColor(mActivity.getBaseColor(R.color.gray_9));
			deliveryHolder.tvDay.setTextColor(mActivity.getBaseColor(R.color.gray_9));
		}
		deliveryHolder.tvDetail.setText(spannableString);
	}

	@Override
	public BeanDelivery.ShowapiResBodyBean.DataBean getParams(int position) {
		return null;
	}

	//用intent启动拨打电话
	public void call(String phoneNumber) {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
		// the call.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phoneNumber);
		intent.setData(data);
		mActivity.startActivity(intent);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}
}
