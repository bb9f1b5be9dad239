/*
 * Exposes methods that a WebView page hosted by WebViewActivity can call from JavaScript. Each is
 * marked JavascriptInterface so the page can reach it, and Keep so shrinking leaves it in place.
 * Every method first checks the held activity, which detach clears; once it is null, the method
 * does nothing or returns a default. The calls cover bar height, closing and back navigation,
 * title bar style, switching to a main tab, and showing login and reading login state and token.
 */
package com.dravoro.lydj.config;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.WebViewActivity;

import app.util.AndroidUtils;
import app.util.AppInfo;
import app.util.UserPrefs;
import app.event.EventTracker;

/**
 * jsbridge 代码所在类
 */
public class DJavascriptInterface {
    /**
     * Set at construction and nulled by detach. Bridge calls read it on the WebView's JavaScript
     * thread, not the main thread.
     */
    public WebViewActivity activity;

    public DJavascriptInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * After this runs, every bridge method takes its null-activity path.
     */
    public void detach() {
        this.activity = null;
    }

    @JavascriptInterface
    @Keep
    public int getBarHeight() {
        int height = 0;
        if (activity != null) {
            // Converts 76 dp to pixels at the current density: 228 px at density 3.0. The method
            // returns 0 when detached.
            height = AndroidUtils.dpToPx(activity, 76.0F);
        }
        return height;
    }

    @JavascriptInterface
    @Keep
    public void finishPage() {
        // 完成当前画面
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    @Keep
    public void jumpTab(String index) {
        // 是否有效地tab页跳转
        if (TextUtils.isEmpty(index)) {
            return;
        }
        // index跳转事件
        if (activity != null) {

            // 跳转到主页面
            activity.startActivity(MainActivity.createIntent(activity, false));

            int mainTab;
            // Maps the strings "0" to "3" onto tabs 0 to 3. Anything else becomes -1, which
            // matches no case below and posts nothing.
            switch (index) {
                case "0":
                    mainTab = 0;
                    break;
                case "1":
                    mainTab = 1;
                    break;
                case "2":
                    mainTab = 2;
                    break;
                case "3":
                    mainTab = 3;
                    break;
                default:
                    mainTab = -1;
            }
            // Posts the tab index plus one: tab 2 posts 3.
            switch (mainTab) {
                case 0:
                    EventTracker.post(1);
                    break;
                case 1:
                    EventTracker.post(2);
                    break;
                case 2:
                    EventTracker.post(3);
                    break;
                case 3:
                    EventTracker.post(4);
                    break;
            }
        }
    }

    /**
     * h5触发， 调用app的实际的返回键
     */
    @JavascriptInterface
    @Keep
    public void onBackPress() {
        if (activity != null) {
            // Passes null in place of a clicked view.
            activity.onBackClick(null);
        }
    }

    /**
     * h5触发， 设置标题栏为透明。
     */
    @JavascriptInterface
    @Keep
    public void setTitleBarTransparent() {
        if (activity != null) {
            activity.setTransparentTitleBar(true);
        }
    }

    /**
     * h5触发， 设置标题栏为普通。
     */
    @JavascriptInterface
    @Keep
    public void setTitleBarNormal() {
        if (activity != null) {
            activity.setTransparentTitleBar(false);
        }
    }

    /**
     * 登录系统
     */
    @JavascriptInterface
    @Keep
    public void showLoginDialog() {
        // 显示登录对话框，用户登录后，可以获取登录后的token。
        if (activity != null) {
            LogUtils.d("show login dialog");
            AndroidUtils.showLoginRegisterDialog(activity);
        }
    }

    @JavascriptInterface
    @Keep
    public boolean isLogin() {
        if (activity != null) {
            // 是否为已登录状态
            return UserPrefs.isLoggedIn(activity.getApplicationContext());
        }
        return false;
    }

    @JavascriptInterface
    @Keep
    public String getToken() {
        // The token is returned only when attached and logged in. In every other case the page
        // gets the fixed literal below, never null or empty, so isLogin is what tells the cases
        // apart.
        if (activity != null &&
                UserPrefs.isLoggedIn(activity.getApplicationContext())) {
            // 获取当前登录用户的token
            return AppInfo.getToken();
        }
        return "123456789";
    }
}
