/*
 * Connects GuessSubLivingFragment's refresh layout and list to its public fields, with no click
 * handlers. unbind clears both fields and may run only once.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GuessSubLivingFragment_ViewBinding implements Unbinder {
  public GuessSubLivingFragment target;

  @UiThread
  public GuessSubLivingFragment_ViewBinding(GuessSubLivingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessSubLivingFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
