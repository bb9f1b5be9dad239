/*
 * Detail of one exchange order: goods, quantity, total gold, order number and status, plus
 * receiver name, phone, address, a zfbAccount, and create and update times. Most numbers are boxed
 * Long or Integer, so unset values stay null, while num is a primitive int that defaults to 0.
 */
package com.dravoro.lydj.http.resp;

public class ExchangeDetailResp {

    public String address;
    public String amount;
    public Long createTime;            //申请时间
    public Integer goodsId;
    public String goodsName;
    public String goodsType;
    public Integer id;
    public int num;                    //领取数量
    public String orderNo;
    public String receiveMobile;       //收货电话
    public String receiveName;         //收货姓名
    public String remark;
    public Integer status;
    /**
     * Kept as a string, so sums or comparisons need parsing first.
     */
    public String totalGold;          //总金币
    public Long updateTime;            //更新时间
    public Integer userId;
    public String zfbAccount;         //支付宝账号

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the boxed Long as is; unboxing it into a long throws NullPointerException when it
     * was never set.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public Integer getGoodsId() {
        return goodsId;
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

    public int getNum() {
        return num;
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

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTotalGold() {
        return totalGold;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }
}
