/*
 * Describes one resource entry with images, a target url, a time window, position, sort order and
 * version fields, all with getters and no setters. bannerType, id, position, sort, status and
 * userGroupId are Integer, so each may be null and needs a check before unboxing.
 */
package com.dravoro.lydj.http.resp;

/**
 * desc: 运营位资源
 */
public class OpreationResp {
	public Integer bannerType;
	public String createTime;
	/**
	 * startTime and endTime are strings, so checking whether an entry falls within its window
	 * needs parsing.
	 */
	public String endTime;
	public Integer id;
	public String images;
	public Integer position;
	/**
	 * Sorting a list by this Integer with natural ordering throws NullPointerException if any
	 * entry's sort is null.
	 */
	public Integer sort;
	public String startTime;
	public Integer status;
	public String title;
	public String updateTime;
	public String url;
	public Integer userGroupId;
	public String versionCode;
	public String versionType;

	public Integer getBannerType() {
		return bannerType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Integer getId() {
		return id;
	}

	public String getImages() {
		return images;
	}

	public Integer getPosition() {
		return position;
	}

	public Integer getSort() {
		return sort;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUrl() {
		return url;
	}

	public Integer getUserGroupId() {
		return userGroupId;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionType() {
		return versionType;
	}

}
