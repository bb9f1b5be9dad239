/*
 * Holds two balances as strings and parses each into a new BigDecimal on every getter call.
 */
package com.dravoro.lydj.http.resp;

import java.math.BigDecimal;

public class AccountResp {

    public String goldCoin;
    public String silverBean;

    public BigDecimal getGoldCoin() {
        return new BigDecimal(goldCoin);
    }

    public BigDecimal getSilverBean() {
        return new BigDecimal(silverBean);
    }

}
