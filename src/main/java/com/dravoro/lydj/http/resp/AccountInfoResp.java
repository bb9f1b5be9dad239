/*
 * Plain holder for three account balances as BigDecimal; the fields are public, so getters,
 * setters and direct access all read and write the same values.
 */
package com.dravoro.lydj.http.resp;

import java.math.BigDecimal;

public class AccountInfoResp {

    public BigDecimal goldCoin;
    public BigDecimal silverBean;
    public BigDecimal integral;

    public BigDecimal getGoldCoin() {
        return goldCoin;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public BigDecimal getSilverBean() {
        return silverBean;
    }

    public void setGoldCoin(BigDecimal goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public void setSilverBean(BigDecimal silverBean) {
        this.silverBean = silverBean;
    }
}
