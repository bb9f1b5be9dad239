/*
 * Shows coupons in three swipeable tabs. onCreate adds three CouponFragment pages, gives the
 * ViewPager a pager adapter built with this activity, and links the TabLayout to the pager.
 * STATUS_TITLES holds three labels, one for each page.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.CouponFragment;

import app.listener.CouponPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    public static final String[] STATUS_TITLES = {"未使用", "已使用", "已过期"};
    /**
     * Returns the shared static array itself, so writing into it changes the labels everywhere.
     */
    public static String[] getStatusTitles() {
        return STATUS_TITLES;
    }

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, CouponActivity.class);
    }

    @BindView(R.id.tab_layout) public TabLayout tabLayout;
    @BindView(R.id.vp) public ViewPager viewPager;
    /**
     * Filled in onCreate, where the add order sets the tab order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        fragments.add(CouponFragment.ofTypeOne());
        fragments.add(CouponFragment.ofTypeTwo());
        fragments.add(CouponFragment.ofTypeThree());
        // A limit of 3 keeps every coupon page alive, so tab switches never recreate a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new CouponPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }
}
