/*
 * One guess option: betId and betTitle strings, with getters and setters over the public fields
 * and no validation, so null or empty values pass through.
 */
package com.dravoro.lydj.http.resp;

public class FindFutureNewDataByEventIdGuessResp {
    public String betId;
    public String betTitle;

    public String getBetId() {
        return betId;
    }

    public String getBetTitle() {
        return betTitle;
    }

    public void setBetId(String betId) {
        this.betId = betId;
    }

    public void setBetTitle(String betTitle) {
        this.betTitle = betTitle;
    }
}
