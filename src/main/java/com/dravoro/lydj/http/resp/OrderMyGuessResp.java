/*
 * A total count and a list of OrderMyGuessListResp records.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class OrderMyGuessResp {

    public int total;
    public List<OrderMyGuessListResp> list;

    public int getTotal() {
        return total;
    }

    public List<OrderMyGuessListResp> getList() {
        return list;
    }
}
