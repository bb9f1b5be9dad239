/*
 * One bill record; changeValue stays a string and is parsed into a new BigDecimal on each
 * getChangeValue call, which throws if the text is null or not a number.
 */
package com.dravoro.lydj.http.resp;

import java.math.BigDecimal;

public class BillResp {

    public String changeValue;
    public long createTime;
    public String relateNo;
    public String sourceName;
    public int type;

    public BigDecimal getChangeValue() {
        return new BigDecimal(changeValue);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRelateNo() {
        return relateNo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getType() {
        return type;
    }
}
