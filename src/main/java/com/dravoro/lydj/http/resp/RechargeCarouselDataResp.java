/*
 * Response holding one text string, read through getText.
 */
package com.dravoro.lydj.http.resp;

public class RechargeCarouselDataResp {

    public String text;

    public String getText() {
        return text;
    }
}
