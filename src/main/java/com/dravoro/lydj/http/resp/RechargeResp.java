/*
 * Response holding one payUrl string.
 */
package com.dravoro.lydj.http.resp;

public class RechargeResp {

    public String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
