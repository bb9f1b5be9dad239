/*
 * Wires PhoneServerDialog's three buttons: call, close and cancel are found in the decor view and
 * each gets its own listener object built from this binding and the dialog. No dialog field is
 * assigned, because the dialog declares no bound views. unbind detaches the three listeners and
 * may run once.
 */
package com.dravoro.lydj.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.PhoneServerDialogCallClick;
import app.dialog2.PhoneServerDialogCloseClick;
import app.dialog2.PhoneServerDialogCancelClick;

public class PhoneServerDialog_ViewBinding implements Unbinder {
  public PhoneServerDialog target;

  public View viewCall;

  public View viewClose;

  public View viewCancel;

  @UiThread
  public PhoneServerDialog_ViewBinding(PhoneServerDialog target) {
    // The decor view is the lookup root, so the dialog's content must be set first; a missing id
    // makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneServerDialog_ViewBinding(final PhoneServerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call, "method 'onCallClick'");
    viewCall = view;
    view.setOnClickListener(new PhoneServerDialogCallClick(this, target));
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new PhoneServerDialogCloseClick(this, target));
    // close and cancel are separate views with separate listener objects, though both describing
    // strings name the same onCloseClick.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCloseClick'");
    viewCancel = view;
    view.setOnClickListener(new PhoneServerDialogCancelClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneServerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCall.setOnClickListener(null);
    viewCall = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
