/*
 * A WebView set up at inflation with JavaScript and DOM storage turned on, the HTTP cache bypassed
 * through LOAD_NO_CACHE, and a BaseWebViewClient constructed with this view.
 */
package com.belrinia.base.other;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.base.core.web.BaseWebViewClient;

public class BaseWebView extends WebView {
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        setWebViewClient(new BaseWebViewClient(this));
    }
}
