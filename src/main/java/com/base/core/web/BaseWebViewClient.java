package com.base.core.web;

import android.webkit.WebViewClient;

import com.belrinia.base.other.BaseWebView;

/**
 * The client of BaseWebView: with a client set, links open inside the same WebView instead of
 * being handed to a browser.
 */
public class BaseWebViewClient extends WebViewClient {
    public final BaseWebView webView;

    public BaseWebViewClient(BaseWebView webView) {
        this.webView = webView;
    }
}
