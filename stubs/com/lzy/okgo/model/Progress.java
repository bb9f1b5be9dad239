// Stand-in for OkGo 3 Progress (com.lzy.okgo.model): the state of one download (tag, url, file, sizes, fraction, status).
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0 to 1 */
    public float fraction;
    /** -1 while the server has not said */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Throwable exception;
    public Request<?, ?> request;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", fraction=" + fraction + ", totalSize=" + totalSize
                + ", currentSize=" + currentSize + ", status=" + status + ", filePath=" + filePath + "}";
    }
}
