/*
 * One banner entry: title, images, target URL, an ordering value, status, type, a user group id
 * and three long timestamps.
 */
package com.dravoro.lydj.http.resp;

public class BannerResp {

    public int bannerType;
    /**
     * Timestamps are primitive longs, so if a deserializer leaves them unset they read as 0, not
     * null.
     */
    public long createTime;
    public long endTime;
    public int id;
    public String images;
    /**
     * An int ordering key; this class does no sorting itself.
     */
    public int sort;
    public long startTime;
    public int status;
    public String title;
    public String url;
    public int userGroupId;

    public int getBannerType() {
        return bannerType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUserGroupId() {
        return userGroupId;
    }
}
