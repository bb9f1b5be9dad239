/*
 * A text string plus a firstRecharge flag, read through isFirstRecharge().
 */
package com.dravoro.lydj.http.resp;

public class FirstRechargeTextResp {

    public boolean firstRecharge;
    public String text;

    public String getText() {
        return text;
    }

    public boolean isFirstRecharge() {
        return firstRecharge;
    }
}
