/*
 * Top of this response tree: a type string beside the data payload, which in turn holds bets, game
 * and teams.
 */
package com.dravoro.lydj.http.resp;

public class FindFutureNewDataByEventIdResp {
    public FindFutureNewDataByEventIdDataResp data;
    public String type;

    public FindFutureNewDataByEventIdDataResp getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(FindFutureNewDataByEventIdDataResp data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
