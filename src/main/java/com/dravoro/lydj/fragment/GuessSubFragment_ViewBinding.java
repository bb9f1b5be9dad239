/*
 * Butter Knife view binding for GuessSubFragment. The constructor looks up the tab layout, pager,
 * app bar and coordinator layout by id and assigns them to the fragment, and unbind sets all four
 * back to null.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.GuessTabLayout;

public class GuessSubFragment_ViewBinding implements Unbinder {
  public GuessSubFragment target;

  @UiThread
  public GuessSubFragment_ViewBinding(GuessSubFragment target, View source) {
    this.target = target;

    // Each view is required: if a view is missing or has the wrong type, an error naming the field
    // is raised.
    target.guessTabLayout = Utils.findRequiredViewAsType(source, R.id.guess_tab_layout, "field 'guessTabLayout'", GuessTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessSubFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the views, so this binding no longer refers to the
    // fragment.
    this.target = null;

    target.guessTabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
  }
}
