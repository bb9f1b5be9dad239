/*
 * Looks up three views of ScoreBoardFragment's layout by resource id and assigns them to its
 * fields; a missing or wrongly typed view makes the lookup throw. unbind nulls those fields again,
 * so it must come after the last use of them.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScoreBoardFragment_ViewBinding implements Unbinder {
  public ScoreBoardFragment target;

  @UiThread
  public ScoreBoardFragment_ViewBinding(ScoreBoardFragment target, View source) {
    this.target = target;

    target.mRlvScore = Utils.findRequiredViewAsType(source, R.id.rlv_score, "field 'mRlvScore'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreBoardFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvScore = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutBg = null;
  }
}
