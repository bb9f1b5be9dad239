/*
 * One page of T items with first-page, last-page and next-page flags and a size. size is its own
 * field, not computed from list, so it can differ from list.size().
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class ListResp<T> {

    public List<T> list;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasNextPage;
    public int size;

    public List<T> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getSize() {
        return size;
    }
}
