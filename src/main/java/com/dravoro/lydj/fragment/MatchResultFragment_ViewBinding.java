/*
 * Assigns MatchResultFragment's list, team picker and refresh layout from the inflated layout, and
 * clears them again in unbind. No click listeners are set, so unbind only nulls the fields.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.TeamVsSelectLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchResultFragment_ViewBinding implements Unbinder {
  public MatchResultFragment target;

  @UiThread
  public MatchResultFragment_ViewBinding(MatchResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type.
    target.mRlvMatchResult = Utils.findRequiredViewAsType(source, R.id.rlv_match_result, "field 'mRlvMatchResult'", RecyclerView.class);
    target.mTeamVsSelectLayout = Utils.findRequiredViewAsType(source, R.id.teamVsSelectLayout, "field 'mTeamVsSelectLayout'", TeamVsSelectLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultFragment target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvMatchResult = null;
    target.mTeamVsSelectLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
