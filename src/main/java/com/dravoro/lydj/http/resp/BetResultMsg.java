/*
 * Bet outcome: amount and image URL strings, plus a boxed Boolean result that may be null.
 */
package com.dravoro.lydj.http.resp;

public class BetResultMsg {
    public String amount;
    public String imageUrl;
    public Boolean result;

    public String getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getResult() {
        return result;
    }
}
