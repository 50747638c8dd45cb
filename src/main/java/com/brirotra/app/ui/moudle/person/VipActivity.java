/*
 * Shows the logged-in user's membership page. After binding views, it picks a VipType_VipActivity
 * style from the user's level and applies that style's backgrounds, colors, badge text and images.
 * It also fills in the name, the avatar and an invite-progress bar. Tapping card_btn hands the
 * button to ShareUtil for sharing.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.cons.VipType_VipActivity;
import com.brirotra.app.ui.moudle.share.ShareUtil;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

public class VipActivity extends BaseActivity {
	@Bind(R.id.title_bar)
	MyCustomTitleBar titleBar;
	@Bind(R.id.img_header)
	ImageView imgHeader;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_vip_type)
	TextView tvVipType;
	@Bind(R.id.tv_desc)
	TextView tvDesc;
	@Bind(R.id.view_progress)
	View viewProgress;
	@Bind(R.id.card_progress)
	CardView cardProgress;
	@Bind(R.id.tv_btn)
	TextView tvBtn;
	@Bind(R.id.card_btn)
	CardView cardBtn;
	@Bind(R.id.img_second)
	ImageView imgSecond;
	@Bind(R.id.img_three)
	ImageView imgThree;
	@Bind(R.id.ll_top)
	LinearLayout llTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip);
		// Binding must follow setContentView so the ids resolve; every field used below depends on
		// it.
		ButterKnife.bind(this);

		// An unknown level, for example 5, falls back to VIP_NORMAL styling.
		VipType_VipActivity vipType = VipType_VipActivity.getType(getLoginUser().getLevel());

		llTop.setBackground(getBaseDrawable(vipType.drawTopBackRes));

		ImageLoadUtil.loadTransformedImage(mActivity, getLoginUser().getIcon(), imgHeader);

		tvName.setText(getLoginUser().getUsername());
		tvName.setTextColor(vipType.userNameColor);
		tvVipType.setTextColor(vipType.userNameColor);
		tvVipType.setBackground(getBaseDrawable(vipType.userVipBackRes));
		tvVipType.setText(vipType.userVipStr);

		tvDesc.setTextColor(vipType.tvProgressColor);
		cardProgress.setCardBackgroundColor(vipType.cardProgressColor);
		viewProgress.setBackgroundColor(vipType.viewProgressColor);
		// Level 0 keeps the bar weight given in the layout, and level 2 fills it at weight 100.
		// Any other non-zero level gives ten points per first-level child, so 3 children give
		// weight 30 and the text asks for 10 - 3 = 7 more members. A level such as 5 therefore
		// gets normal styling but this invite text.
		if (getLoginUser().getLevel() != 0) {
			((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = 0;
			if (getLoginUser().getLevel() == 2) {
				tvDesc.setText("当前等级为超级会员");
				((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = 100;
			} else {
				tvDesc.setText("再邀请" + (10 - getLoginUser().getFirstChild()) + "名有效会员，即可升级为超级会员");
				((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = getLoginUser().getFirstChild() * 10;
			}
		}

		cardBtn.setCardBackgroundColor(vipType.cardBtnBackColor);

		tvBtn.setTextColor(vipType.tvBtnTextColor);

		imgSecond.setImageDrawable(getBaseDrawable(vipType.drawableSecond));
		imgThree.setImageDrawable(getBaseDrawable(vipType.drawableThree));
	}

	@OnClick(R.id.card_btn)
	public void onClick() {
		// Passes the activity and cardBtn to the shared ShareUtil instance.
		ShareUtil.getInstance().share(mActivity, cardBtn);
	}
}
