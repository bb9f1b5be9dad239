/*
 * Shows exchange records in two swipeable tabs and can open on a chosen tab. onCreate builds one
 * MyExchangeFragment per status code, attaches the pager adapter and TabLayout, then reads the
 * index extra that newIntent writes and selects that page.
 */
package com.dravoro.lydj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.MyExchangeFragment;

import app.listener.MyExchangePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyExchangeActivity extends BaseActivity {

    /**
     * Status codes passed to the fragments start at 1, so page 0 holds TAB_EXCHANGING and page 1
     * TAB_COMPLETED; the index given to newIntent is a page index, not one of these codes.
     */
    public final static int TAB_EXCHANGING = 1;
    public final static int TAB_COMPLETED = 2;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public List<MyExchangeFragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"兑换中","已完成"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exchange);

        fragments.add(MyExchangeFragment.newInstance(MyExchangeActivity.TAB_EXCHANGING));
        fragments.add(MyExchangeFragment.newInstance(MyExchangeActivity.TAB_COMPLETED));
        MyExchangePagerAdapter adapter = new MyExchangePagerAdapter(this,getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        int index = getIntent().getIntExtra("index",0);
        // Out-of-range indexes fall back to the first page: with two titles only 0 and 1 are kept,
        // so 5 or -1 become 0.
        if (index < 0 || index >titles.length - 1){
            index = 0;
        }
        mViewPager.setCurrentItem(index);
    }

    public static Intent newIntent(Activity activity,int index){
        Intent intent = new Intent(activity,MyExchangeActivity.class);
        intent.putExtra("index",index);
        return intent;
    }
    public static List getFragments(MyExchangeActivity activity){
        return activity.fragments;
    }

    public static String[] getTitles(MyExchangeActivity activity){
        return activity.titles;
    }
}
