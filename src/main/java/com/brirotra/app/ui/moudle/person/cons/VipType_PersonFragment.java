/*
 * Maps a membership level number to the title text, colors and background drawable for that level;
 * getType does the lookup.
 */
package com.brirotra.app.ui.moudle.person.cons;

import android.graphics.Color;

import com.brirotra.app.R;

public enum VipType_PersonFragment {
	/**
	 * Colors are parsed once when the enum loads, and parseColor throws on a malformed string,
	 * which would make class initialization fail.
	 */
	VIP_SUPRE(2, Color.parseColor("#F0DCB9"), "当前等级合伙人", "查看权益", Color.parseColor("#42414E"), Color.parseColor("#F0DCB9"), R.drawable.ic_back_vip_3),
	VIP_HIGHT(1, Color.parseColor("#A25300"), "当前等级超级会员", "立即晋升", Color.parseColor("#ffffff"), Color.parseColor("#B26A08"), R.drawable.ic_back_vip_2),
	VIP_NORMAL(0, Color.parseColor("#ffffff"), "当前等级注册会员", "立即晋升", Color.parseColor("#ffffff"), Color.parseColor("#6D81AB"), R.drawable.ic_back_vip_1);

	public int type;

	public int personTitleColor;
	public String personTitleStr;


	public String personDescStr;
	public int personDescColor;
	public int personDescBackColor;

	public int personBackRes;

	/**
	 * A linear search over the three constants by type. Any level other than 0, 1 or 2, such as
	 * -1, yields VIP_NORMAL rather than null.
	 */
	public static VipType_PersonFragment getType(int type) {
		for (VipType_PersonFragment value : VipType_PersonFragment.values()) {
			if (value.type == type) {
				return value;
			}
		}
		return VIP_NORMAL;
	}

	VipType_PersonFragment(int type, int personTitleColor, String personTitleStr, String personDescStr, int personDescColor, int personDescBackColor, int personBackRes) {
		this.type = type;
		this.personTitleColor = personTitleColor;
		this.personTitleStr = personTitleStr;
		this.personDescStr = personDescStr;
		this.personDescColor = personDescColor;
		this.personDescBackColor = personDescBackColor;
		this.personBackRes = personBackRes;
	}
}
