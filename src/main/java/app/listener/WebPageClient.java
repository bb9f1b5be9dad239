/*
 * Web view client for the web view activity. When a page finishes loading, it puts the page title
 * in the title bar. A link whose scheme is in the activity web view's scheme set is handed to the
 * system as an ACTION_VIEW intent instead of being loaded.
 */
package app.listener;

import android.content.Intent;

import com.dravoro.lydj.activity.WebViewActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewActivity页
 */
public class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.mTitleBarLayout.setTitle(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            String scheme = request.getUrl().getScheme();
            // A null scheme skips the check; returning true tells the web view this navigation is
            // already handled.
            if (scheme != null && activity.mTencentWebView.getSchemes().contains(scheme)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                return true;
            }
        } catch (Exception e) {
            // Any failure, such as no app being able to take the intent, is printed, and the link
            // falls through to default loading.
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
