/*
 * Binds RechargeWelfareDialog: iv_banner is looked up and cast into the dialog's field with no
 * listener. close, recharge and cancel each get a click listener built from this binding and the
 * dialog, and their views are kept here so unbind can detach the listeners. unbind nulls
 * iv_banner, removes the three listeners and throws if called again.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.RechargeWelfareDialogCloseClick;
import app.dialog2.RechargeWelfareDialogRechargeClick;
import app.dialog2.RechargeWelfareDialogCancelClick;

public class RechargeWelfareDialog_ViewBinding implements Unbinder {
  public RechargeWelfareDialog target;

  public View viewClose;

  public View viewRecharge;

  public View viewCancel;

  @UiThread
  public RechargeWelfareDialog_ViewBinding(RechargeWelfareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeWelfareDialog_ViewBinding(final RechargeWelfareDialog target, View source) {
    this.target = target;

    View view;
    // iv_banner needs no listener, so findRequiredViewAsType does the lookup and cast in one call
    // and no View reference is kept.
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new RechargeWelfareDialogCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new RechargeWelfareDialogRechargeClick(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new RechargeWelfareDialogCancelClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeWelfareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so the guard above rejects any later call.
    this.target = null;

    target.iv_banner = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
