/*
 * Generic response envelope: a code, a message, a data payload held as a raw string, and a long t.
 */
package com.dravoro.lydj.http.resp;

public class BaseResp {

    public String code;
    public String message;
    public String data;
    public long t;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public long getT() {
        return t;
    }
}
