/*
 * Attaches click listeners to RechargeFailedDialog's close, recharge and tv_kefu views. The dialog
 * has no bound fields, so the binding keeps the three views itself, only to detach their listeners
 * in unbind. Each listener object gets this binding and the dialog.
 */
package com.dravoro.lydj.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.RechargeFailedDialogCloseClick;
import app.dialog2.RechargeFailedDialogRechargeClick;
import app.dialog2.RechargeFailedDialogCustomerServiceClick;

public class RechargeFailedDialog_ViewBinding implements Unbinder {
  public RechargeFailedDialog target;

  public View viewClose;

  public View viewRecharge;

  public View viewKefu;

  @UiThread
  public RechargeFailedDialog_ViewBinding(RechargeFailedDialog target) {
    // The lookup root is the dialog window's decor view, so the layout must be in place before
    // this runs; onCreate calls setContentView before ButterKnife.bind to ensure that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeFailedDialog_ViewBinding(final RechargeFailedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new RechargeFailedDialogCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new RechargeFailedDialogRechargeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    viewKefu = view;
    view.setOnClickListener(new RechargeFailedDialogCustomerServiceClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFailedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above.
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
