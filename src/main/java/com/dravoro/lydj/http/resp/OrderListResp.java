/*
 * A page of OrderGuessingListResp entries with first and last page flags and a total count. Unlike
 * ListResp it has no next-page flag.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class OrderListResp {

    public List<OrderGuessingListResp> list;
    public boolean isFirstPage;
    public boolean isLastPage;
    public int total;

    public List<OrderGuessingListResp> getList() {
        return list;
    }

    public boolean getIsFirstPage() {
        return isFirstPage;
    }

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public int getTotal() {
        return total;
    }
}
