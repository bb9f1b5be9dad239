/*
 * Fills WebViewActivity's four view fields: the web view, both title bars and the progress bar.
 * Each is looked up by ID under a root view and cast to its declared type. unbind nulls all four
 * once and throws on a repeated call.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.TitleBarLayout;
import com.dravoro.lydj.view.BaseWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity activity;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity activity) {
        // The single-argument form roots the lookup at the window's decor view, so setContentView
        // must have run first.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the ID is missing or the view has another type, and the
        // description string names the field in that error.
        activity.mTencentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mTencentWebView'", BaseWebView.class);
        activity.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarLayout'", TitleBarLayout.class);
        activity.mTitleBarLayoutTransparent = Utils.findRequiredViewAsType(source, R.id.title_bar1, "field 'mTitleBarLayoutTransparent'", TitleBarLayout.class);
        activity.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the binding's own reference can be cleared before the activity's
        // fields are nulled.
        WebViewActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // After this, the activity's view fields are null, so any later use of them in the
        // activity fails.
        target.mTencentWebView = null;
        target.mTitleBarLayout = null;
        target.mTitleBarLayoutTransparent = null;
        target.mProgressBar = null;
    }
}
