/*
 * Sets up a WebView from the smtt SDK once, at inflation. JavaScript, DOM storage, app cache,
 * geolocation and wide-viewport overview layout are turned on. Pages loaded from file URLs are
 * blocked from reading other file URLs or other origins. Two URL scheme names are kept in a public
 * list, which getSchemes returns.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class BaseWebView extends WebView {
  /**
   * getSchemes returns this same list, so any caller's additions or removals change what this view
   * holds.
   */
  public List<String> schemes = new ArrayList<>();
  public BaseWebView(Context context, AttributeSet attrs) {
    super(context, attrs);

    schemes.add("lydj");
    schemes.add("alipays");
    WebSettings webSetting = this.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    webSetting.setAllowFileAccess(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSetting.setSupportZoom(false);
    // Pinch zoom stays off because of setSupportZoom(false), and the zoom buttons are hidden
    // further down.
    webSetting.setBuiltInZoomControls(true);
    webSetting.setAllowContentAccess(true);
    webSetting.setUseWideViewPort(true);
    webSetting.setSupportMultipleWindows(false);
    if (Build.VERSION.SDK_INT >= 21) {
      webSetting.setMixedContentMode(webSetting.getMixedContentMode());
    }

    webSetting.setAppCacheEnabled(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setGeolocationEnabled(true);
    webSetting.setLoadWithOverviewMode(true);
    // This is Long.MAX_VALUE, so the size sets no practical cap on the cache.
    webSetting.setAppCacheMaxSize(9223372036854775807L);
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
    webSetting.setCacheMode(2);
    // File access as such stays allowed above; only these cross-file and cross-origin reads from
    // file pages are refused.
    webSetting.setAllowUniversalAccessFromFileURLs(false);
    webSetting.setAllowFileAccessFromFileURLs(false);
    webSetting.setDefaultTextEncodingName("utf-8");
    webSetting.setDisplayZoomControls(false);
  }



  public List<String> getSchemes() {
    return schemes;
  }
}
