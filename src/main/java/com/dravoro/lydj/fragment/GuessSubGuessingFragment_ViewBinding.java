/*
 * Connects GuessSubGuessingFragment's layout views to its public fields and routes clicks on the
 * narrow view through GuessSubGuessingNarrowClickListener. unbind clears those fields and the
 * click listener, and may run only once.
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

import app.listener2.GuessSubGuessingNarrowClickListener;

public class GuessSubGuessingFragment_ViewBinding implements Unbinder {
  public GuessSubGuessingFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  public View narrowView;

  @UiThread
  public GuessSubGuessingFragment_ViewBinding(final GuessSubGuessingFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.narrow, "field 'narrowIv' and method 'onNarrowClick'");
    target.narrowIv = view;
    narrowView = view;
    view.setOnClickListener(new GuessSubGuessingNarrowClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessSubGuessingFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.narrowIv = null;

    narrowView.setOnClickListener(null);
    narrowView = null;
  }
}
