/*
 * Shows the about screen and turns a tap on one of five menu rows into a WebViewActivity page with
 * a Chinese title and a fixed URL. AboutActivity_ViewBinding attaches the click listeners to those
 * rows.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

public class AboutActivity extends BaseActivity {

    /**
     * Callers start this screen with the returned intent; it carries no extras because the page
     * needs none.
     */
    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, AboutActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    /**
     * Each id listed here must also have a case below. The clicked view's id picks the title and
     * URL passed to WebViewActivity.open.
     */
    @OnClick({R.id.menu_about, R.id.menu_register, R.id.menu_private, R.id.menu_buy, R.id.menu_rule})
    public void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.menu_about:
                WebViewActivity.open(this, "关于我们", "http://m.app.example/beginners/about.html");
                break;
            case R.id.menu_register:
                WebViewActivity.open(this, "注册协议", "http://m.app.example/beginners/regPrivacyPagree.html");
                break;
            case R.id.menu_private:
                WebViewActivity.open(this, "隐私协议", "http://m.app.example/beginners/privacyPolicy.html");
                break;
            case R.id.menu_buy:
                WebViewActivity.open(this, "充值协议", "http://m.app.example/beginners/serviceMent.html");
                break;
            case R.id.menu_rule:
                WebViewActivity.open(this, "平台规则条款", "http://m.app.example/beginners/rules.html");
                break;

            // A click from any view not listed above opens nothing.
            default:
                break;
        }
    }
}
