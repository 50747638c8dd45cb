/*
 * Holds, for each membership level from 0 to 2, the drawables, colors and badge text that
 * VipActivity applies to its header, name, level badge, progress card, button and two images.
 * getType selects the entry for a level.
 */
package com.brirotra.app.ui.moudle.person.cons;

import android.graphics.Color;

import com.brirotra.app.R;

public enum VipType_VipActivity {
	/**
	 * Arguments follow the constructor order: level, header background, name color, badge
	 * background, badge text, progress-text color, progress-card color, bar color, button
	 * background and button-text color, then the second and third images. Eight-digit strings put
	 * the alpha byte first, since Color.parseColor reads #AARRGGBB.
	 */
	VIP_NORMAL(0, R.drawable.ic_vip_top_back_normal, -1, R.drawable.back_vip_type_normal, "注册会员", Color.parseColor("#99ffffff"), Color.parseColor("#33000000"), -1, Color.parseColor("#5D6886"), -1, R.drawable.ic_vip_second_normal, R.drawable.ic_vip_three_normal),
	VIP_HIGH(1, R.drawable.ic_vip_top_back_high, Color.parseColor("#875E2B"), R.drawable.back_vip_type_high, "超级会员", Color.parseColor("#FCF5E9"), Color.parseColor("#CFA25F"), -1, Color.parseColor("#AB7431"), -1, R.drawable.ic_vip_second_high, R.drawable.ic_vip_three_high),
	VIP_SUPER(2, R.drawable.ic_vip_top_back_super, Color.parseColor("#E9CF94"), R.drawable.back_vip_type_super, "合伙人", Color.parseColor("#7fffffff"), Color.parseColor("#1fffffff"), Color.parseColor("#E9CF94"), Color.parseColor("#E9CF94"), Color.parseColor("#424552"), R.drawable.ic_vip_second_super, R.drawable.ic_vip_three_super);
	public int type;
	public int drawTopBackRes;
	public int userNameColor;
	public int userVipBackRes;
	public String userVipStr;
	public int tvProgressColor;
	public int cardProgressColor;
	public int viewProgressColor;
	public int cardBtnBackColor;
	public int tvBtnTextColor;
	public int drawableSecond;
	public int drawableThree;

	/**
	 * Returns the first constant whose type matches. Unmatched levels get VIP_NORMAL, so callers
	 * never receive null.
	 */
	public static VipType_VipActivity getType(int type) {
		for (VipType_VipActivity value : VipType_VipActivity.values()) {
			if (value.type == type) {
				return value;
			}
		}
		return VIP_NORMAL;
	}

	VipType_VipActivity(int type, int drawTopBackRes, int userNameColor, int userVipBackRes, String userVipStr, int tvProgressColor, int cardProgressColor, int viewProgressColor, int cardBtnBackColor, int tvBtnTextColor, int drawableSecond, int drawableThree) {
		this.type = type;
		this.drawTopBackRes = drawTopBackRes;
		this.userNameColor = userNameColor;
		this.userVipBackRes = userVipBackRes;
		this.userVipStr = userVipStr;
		this.tvProgressColor = tvProgressColor;
		this.cardProgressColor = cardProgressColor;
		this.viewProgressColor = viewProgressColor;
		this.cardBtnBackColor = cardBtnBackColor;
		this.tvBtnTextColor = tvBtnTextColor;
		this.drawableSecond = drawableSecond;
		this.drawableThree = drawableThree;
	}
}
