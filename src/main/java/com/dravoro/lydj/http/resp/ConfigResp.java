/*
 * One purchase option: amount, bean count, id and tag from the server, plus two local flags,
 * isSelected and isMore, that start false and are changed through setSelected and setMore.
 */
package com.dravoro.lydj.http.resp;

import java.math.BigDecimal;

public class ConfigResp {

    public BigDecimal amount;
    public int beanCnt;
    public int id;
    public String tag;

    /**
     * Local view state rather than response data; each instance holds its own flag, so keeping a
     * selection consistent across a list is up to the caller.
     */
    public boolean isSelected = false;
    public boolean isMore = false;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getBeanCnt() {
        return beanCnt;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeanCnt(int beanCnt) {
        this.beanCnt = beanCnt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isMore() {
        return isMore;
    }
}
