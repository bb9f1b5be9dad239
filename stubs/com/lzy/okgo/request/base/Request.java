// Stand-in for OkGo 3 Request (com.lzy.okgo.request.base): a URL and method that become an okhttp3.Request.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {
    protected final String url;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public abstract String getMethod();

    public OkHttpClient getClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    public okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(url).method(getMethod(), null).build();
    }
}
