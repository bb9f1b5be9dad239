/*
 * Recharge settings: a list of ConfigResp under recharge and a list of PayTypeResp channels.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class RechargeConfigResp {

    public List<ConfigResp> recharge;
    public List<PayTypeResp> channel;

    public List<ConfigResp> getRecharge() {
        return recharge;
    }

    public List<PayTypeResp> getChannel() {
        return channel;
    }
}
