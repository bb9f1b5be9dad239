package com.dravoro.lydj.http.resp;

public class ScrollProfileInfoResp {

    public String text;
    public String projectId;

    public String getText() {
        return text;
    }

    public String getProjectId() {
        return projectId;
    }
}
