/*
 * Assigns the red and blue win-rate view fields by id, and unbind clears them. Each lookup throws
 * if the view is missing or is not a WinRateView.
 */
package com.dravoro.lydj.layout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.WinRateView;

public class WinRateRectRedAndBlueLayout_ViewBinding implements Unbinder {
  public WinRateRectRedAndBlueLayout target;

  @UiThread
  public WinRateRectRedAndBlueLayout_ViewBinding(WinRateRectRedAndBlueLayout target) {
    // The layout itself is the root searched for both rate views.
    this(target, target);
  }

  @UiThread
  public WinRateRectRedAndBlueLayout_ViewBinding(WinRateRectRedAndBlueLayout target, View source) {
    this.target = target;

    // The descriptive string is used in the error message when the lookup or the cast fails.
    target.redView = Utils.findRequiredViewAsType(source, R.id.red_rate, "field 'redView'", WinRateView.class);
    target.blueView = Utils.findRequiredViewAsType(source, R.id.blue_rate, "field 'blueView'", WinRateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinRateRectRedAndBlueLayout target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redView = null;
    target.blueView = null;
  }
}
