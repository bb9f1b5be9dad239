/*
 * Hosts registration and login as two swipeable tabs under a banner image, with back and
 * online-service actions. onCreate lays out the page, builds the tab pager and asks the presenter
 * for the banner; showBanner then loads the returned image with Glide. Leaving by the back key or
 * the back icon does not simply close this screen: both paths start MainActivity and then finish,
 * so the user always lands on the main screen.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import app.adapter.TabFragmentAdapter;
import app.model.FragmentHolder;
import com.dravoro.lydj.fragment.LoginFragment;
import com.dravoro.lydj.fragment.RegisterFragment;
import com.dravoro.lydj.http.resp.BannerResp;
import app.contract.LoginRegisterContract;
import app.util.AppInfo;
import com.dravoro.lydj.util.StatusBarUtils;
import com.dravoro.lydj.widget.SlidingTabLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录
 */
public class LoginAndRegisterActivity extends BaseActivity implements LoginRegisterContract.LoginRegisterView {

    /**
     * All banner loading goes through this presenter from loadBanner; the view side is showBanner.
     */
    public LoginRegisterContract.LoginRegisterPresenterApi presenter;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tab_layout;
    @BindView(R.id.layout_online_service)
    public LinearLayout layout_online_service;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab order: index 0 is registration and index 1 is login, so setCurrentTab(0) opens on
     * registration.
     */
    public List<FragmentHolder> tabs = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginandregister);
        initTabs();
        // The result arrives in showBanner.
        loadBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void loadBanner() {
        presenter.loadBanner();
    }

    @Override
    public void showBanner(BannerResp bannerResp) {
        // Glide ties the request to this activity's lifecycle.
        Glide.with(this).load(bannerResp.getImages()).into(iv_banner);
    }

    private void initTabs() {
        RegisterFragment registerFragment = new RegisterFragment();
        LoginFragment loginFragment = new LoginFragment();
        tabs.add(new FragmentHolder("注册新用户", registerFragment));
        tabs.add(new FragmentHolder("登录", loginFragment));
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, getSupportFragmentManager(), tabs);
        viewPager.setAdapter(tabFragmentAdapter);
        tab_layout.setViewPager(viewPager);
        tab_layout.setCurrentTab(0);
        StatusBarUtils.setDarkMode(false, this);
    }

    /**
     * Back is consumed (returns true) and replaced by opening MainActivity. Any other key returns
     * false without calling the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return false;
    }

    /**
     * 创建一个跳转当前活动的intent对象
     *
     * @param context 上下文对象
     * @return intent 当前活动的intent对象
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginAndRegisterActivity.class);
    }

    /**
     * The back icon behaves like the back key, opening MainActivity and finishing. The service
     * layout opens online service and leaves this screen open.
     */
    @OnClick({R.id.iv_back, R.id.layout_online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.layout_online_service:
                AppInfo.openOnlineService(this);
                break;
        }
    }
}
