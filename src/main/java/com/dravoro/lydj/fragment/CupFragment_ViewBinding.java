/*
 * Binds CupFragment's TabLayout and ViewPager by id, and nulls both fields on unbind. Both lookups
 * are required, so a layout missing either view fails when binding.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;

public class CupFragment_ViewBinding implements Unbinder {
  public CupFragment target;

  @UiThread
  public CupFragment_ViewBinding(CupFragment target, View source) {
    this.target = target;

    target.mTabLayoutGameName = Utils.findRequiredViewAsType(source, R.id.tab_layout_game_name, "field 'mTabLayoutGameName'", TabLayout.class);
    target.mGameViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_game, "field 'mGameViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupFragment target = this.target;
    // Unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutGameName = null;
    target.mGameViewPager = null;
  }
}
