/*
 * Shows a web page in BaseWebView. open() puts the title and URL into Intent extras, and onCreate
 * reads them back and titles both title bars. onCreate then sends a URL whose scheme is in the web
 * view's scheme set to the system, and loads any other URL in place. A JavaScript interface is
 * exposed as "Android". Back from either title bar or the hardware key first walks back through
 * the web history, then finishes the activity. onDestroy tears down the web view and detaches the
 * interface, and pause and resume are passed on to the web view.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.DJavascriptInterface;
import com.dravoro.lydj.layout.TitleBarLayout;
import com.dravoro.lydj.view.BaseWebView;

import app.listener.WebPageClient;
import app.listener.WebProgressClient;

/**
 * web显示页面
 *
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by open(), which writes them, and onCreate, which reads them.
     */
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_URL = "URL";

    /**
     * Filled by WebViewActivity_ViewBinding from the layout's webView ID.
     */
    @BindView(R.id.webView)
    public BaseWebView mTencentWebView;

    @BindView(R.id.title_bar)
    public TitleBarLayout mTitleBarLayout;

    /**
     * Alternate title bar, shown in place of mTitleBarLayout when setTransparentTitleBar(true) is
     * called.
     */
    @BindView(R.id.title_bar1)
    public TitleBarLayout mTitleBarLayoutTransparent;

    @BindView(R.id.pb)
    public ProgressBar mProgressBar;

    /**
     * Kept so onDestroy can detach it and drop the reference.
     */
    public DJavascriptInterface jsInterface;

    public static void open(Context context, String pageTitle, String url) {
        // A null or empty URL starts nothing, and the caller gets no signal.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, pageTitle);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void openLoading(Context context, String url) {
        open(context, "正在加载...", url);
    }

    /**
     * 设置透明标题栏
     *
     * @param isTransparent true 透明标题栏, false 使用背景色标题栏
     */
    public void setTransparentTitleBar(boolean isTransparent) {
        // Exactly one of the two title bars stays visible after either branch.
        if (isTransparent) {
            mTitleBarLayout.setVisibility(View.GONE);
            mTitleBarLayoutTransparent.setVisibility(View.VISIBLE);
        } else {
            mTitleBarLayout.setVisibility(View.VISIBLE);
            mTitleBarLayoutTransparent.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by both title bars' back buttons. It follows the same rule as the hardware back key
     * in onKeyDown.
     */
    public void onBackClick(View view) {
        if (mTencentWebView.canGoBack()) {
            mTencentWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web_view);
        mProgressBar.setProgress(0);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // With a null or empty title, both bars keep whatever title the layout gives them.
        if (!TextUtils.isEmpty(title)) {
            mTitleBarLayout.setTitle(title);
            mTitleBarLayoutTransparent.setTitle(title);
        }
        mTencentWebView.setWebViewClient(new WebPageClient(this));
        mTencentWebView.setWebChromeClient(new WebProgressClient(this));

        // 特殊协议交给系统处理
        try {
            // Any exception here, from parsing or from starting the external activity, lands in
            // the catch, which loads the URL in the web view instead.
            final Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // For example, if a URL's scheme is in getSchemes(), it goes out through ACTION_VIEW
            // and the web view loads nothing. If no app handles that intent, startActivity throws,
            // and the catch loads it in the web view after all.
            if (mTencentWebView.getSchemes().contains(scheme)) {
                Intent miniIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(miniIntent);
            } else {
                mTencentWebView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mTencentWebView.loadUrl(url);
        }

        mTitleBarLayout.setOnBackClickListener(this::onBackClick);
        mTitleBarLayoutTransparent.setOnBackClickListener(this::onBackClick);

        // 添加Js方法
        jsInterface = new DJavascriptInterface(this);
        // Page scripts reach the interface's exposed methods through a global object named
        // "Android".
        mTencentWebView.addJavascriptInterface(jsInterface, "Android");
    }

    @Override
    public void onDestroy() {
        // The page client is cleared before destroy so it no longer refers to this activity during
        // teardown.
        mTencentWebView.setWebViewClient(null);
        mTencentWebView.destroy();
        // 释放对象
        jsInterface.detach();
        jsInterface = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true in both branches, so the default handling
        // does not finish the activity as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTencentWebView.canGoBack()) {
                mTencentWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the web view pauses and resumes along with the activity.
        mTencentWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTencentWebView.onResume();
    }
}
