/*
 * Web chrome client that drives the activity's progress bar: it is shown and updated while
 * progress is below 100 and hidden at 100.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.WebViewActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * WebViewActivity进度条
 */
public class WebProgressClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Every update below 100 shows the bar again, so a new load brings it back after an
        // earlier one hid it.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            activity.mProgressBar.setVisibility(View.VISIBLE);
            activity.mProgressBar.setProgress(newProgress);
        }
    }
}
