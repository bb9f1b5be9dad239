/*
 * Hosts three bet-record pages in a swipeable ViewPager tied to a TabLayout. onCreate creates one
 * MyBetFragment per TAB_ constant, in the same order as titles, and hands the activity to the
 * pager adapter. The static getters expose the fragment list and titles to other code.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.MyBetFragment;

import app.listener.MyBetPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBetActivity extends BaseActivity {

    /**
     * Status codes passed to MyBetFragment.newInstance; each also matches its fragment's position
     * in the pager and in titles.
     */
    public static final int TAB_PENDING = 0;
    public static final int TAB_WON = 1;
    public static final int TAB_NOT_WON = 2;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public List<MyBetFragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"待开奖","已猜中","未猜中"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bet);

        fragments.add(MyBetFragment.newInstance(MyBetActivity.TAB_PENDING));
        fragments.add(MyBetFragment.newInstance(MyBetActivity.TAB_WON));
        fragments.add(MyBetFragment.newInstance(MyBetActivity.TAB_NOT_WON));
        MyBetPagerAdapter adapter = new MyBetPagerAdapter(this,getSupportFragmentManager());

        // A limit equal to the page count (3) keeps every page's fragment alive, so swiping
        // between tabs never recreates one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static List getFragments(MyBetActivity activity){
        return activity.fragments;
    }

    public static String[] getTitles(MyBetActivity activity){
        return activity.titles;
    }
}
