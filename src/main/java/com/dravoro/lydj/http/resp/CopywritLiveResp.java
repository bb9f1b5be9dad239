/*
 * Response holding one text string, read through getText.
 */
package com.dravoro.lydj.http.resp;

public class CopywritLiveResp {

    public String text;

    public String getText() {
        return text;
    }
}
