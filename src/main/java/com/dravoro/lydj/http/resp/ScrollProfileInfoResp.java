/*
 * A text and an int projectId; AutoScrollProfitNoticLayout keeps a list of these.
 */
package com.dravoro.lydj.http.resp;

public class ScrollProfileInfoResp {

    public String text;
    public int projectId;

    public String getText() {
        return text;
    }

    public int getProjectId() {
        return projectId;
    }
}
