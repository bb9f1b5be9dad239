/*
 * One coupon record tied to a user: names, ids, status and usage ints, and timestamps kept as
 * strings. Only couponVal is converted, into a new BigDecimal on each call.
 */
package com.dravoro.lydj.http.resp;

import java.math.BigDecimal;

public class CouponResp {

    public int couponId;
    public String couponName;
    public String couponVal;
    public String createTime;
    public String effectiveTime;
    public int hasUsed;
    public int id;
    public String invalidTime;
    public String mobile;
    public String sourceName;
    public int status;
    public String updateTime;
    public int userId;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    /**
     * Parses the stored string every time; "5.00" gives a BigDecimal of 5.00 with scale 2, and
     * null or non-numeric text throws.
     */
    public BigDecimal getCouponVal() {
        return new BigDecimal(couponVal);
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getHasUsed() {
        return hasUsed;
    }

    public int getId() {
        return id;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }
}
