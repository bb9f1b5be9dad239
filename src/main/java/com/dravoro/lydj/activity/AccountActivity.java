/*
 * Shows two account record lists as swipeable tabs. onCreate adds two AccountFragment pages, gives
 * the ViewPager a pager adapter built with this activity, and links the TabLayout to the pager.
 * TITLES holds one label for each page.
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
import com.dravoro.lydj.fragment.AccountFragment;

import app.listener.AccountPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseActivity {

    public static final String[] TITLES = {"来呀币明细", "金豆明细"};
    /**
     * Returns the shared static array itself, so writing into it changes the labels for every
     * caller.
     */
    public static String[] getTitles() {
        return TITLES;
    }

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, AccountActivity.class);
    }

    @BindView(R.id.tab_layout) public TabLayout tabLayout;
    @BindView(R.id.vp) public ViewPager viewPager;
    /**
     * Filled in onCreate, where the add order sets the page order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        fragments.add(AccountFragment.ofTypeOne());
        fragments.add(AccountFragment.ofTypeTwo());
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not destroy and recreate the other page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new AccountPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

}
