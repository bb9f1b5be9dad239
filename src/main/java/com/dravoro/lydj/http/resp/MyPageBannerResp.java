/*
 * Holds a banner picture address, a type and a target url as strings, with getters and no setters.
 */
package com.dravoro.lydj.http.resp;

/**
 * desc: 我的页顶部广告
 */
public class MyPageBannerResp {
	public String banner;//图片地址
	public String type;//是否新开页
	public String url;


	public String getBanner() {
		return banner;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
}
