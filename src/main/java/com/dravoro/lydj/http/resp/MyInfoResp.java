/*
 * Collects counts and profile fields for one user. goldCoin and silverBean are strings that need
 * parsing for arithmetic, while couponCount and unReadMessage are ints that read as 0 when unset.
 */
package com.dravoro.lydj.http.resp;

public class MyInfoResp {
	public int couponCount;// 优惠劵数量
	public String goldCoin;// 金币数量
	public String headImg;// 头像
	public boolean newResult;// 最新竞猜结果信息
	public String nickname;
	public String silverBean;// 银豆数量
	public int unReadMessage;// 未读消息数量

	public int getCouponCount() {
		return couponCount;
	}

	public String getGoldCoin() {
		return goldCoin;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSilverBean() {
		return silverBean;
	}

	public int getUnReadMessage() {
		return unReadMessage;
	}

	public boolean isNewResult() {
		return newResult;
	}

}
