/*
 * One row of the exchange order list, holding fewer fields than the detail model plus a
 * finishTime. createTime and finishTime are primitive longs, so unset values read as 0, while id
 * and status are boxed Integers that can be null.
 */
package com.dravoro.lydj.http.resp;

public class ExchangeListResp {

    public String address;
    public String amount;
    public long createTime;
    public long finishTime;
    public String goodsName;
    public String goodsType;
    public Integer id;
    public String orderNo;
    public String receiveMobile;
    public String receiveName;
    public Integer status;
    public String zfbAccount;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Integer getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public Integer getStatus() {
        // Returns the boxed value; comparing it with an int unboxes it and throws if it is null.
        return status;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }
}
