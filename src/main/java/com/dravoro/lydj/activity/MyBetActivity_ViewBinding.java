/*
 * Binds MyBetActivity's tab layout and view pager from the tab_layout and viewPager ids, searching
 * the window's decor view when only the activity is passed, and nulls both fields on unbind.
 */
package com.dravoro.lydj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;

public class MyBetActivity_ViewBinding implements Unbinder {
    public MyBetActivity target;

    @UiThread
    public MyBetActivity_ViewBinding(MyBetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBetActivity_ViewBinding(MyBetActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBetActivity target = this.target;
        // Bindings are one-shot: after the first unbind the target is null, so a repeated call
        // fails here rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
