/*
 * Binds ProfitDialog's five views: close, tv_giveup and tv_continue are stored and given their own
 * click listeners, while tv_profit_number and icon are only looked up and cast. Each lookup throws
 * when the id is missing or the view has the wrong type. unbind nulls all five fields, detaches
 * the three listeners and throws on a second call.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.dialog2.ProfitDialogCloseClick;
import app.dialog2.ProfitDialogGiveUpClick;
import app.dialog2.ProfitDialogContinueClick;

public class ProfitDialog_ViewBinding implements Unbinder {
  public ProfitDialog target;

  public View viewClose;

  public View viewGiveUp;

  public View viewContinue;

  @UiThread
  public ProfitDialog_ViewBinding(ProfitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDialog_ViewBinding(final ProfitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new ProfitDialogCloseClick(this, target));
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener, so
    // no View reference is kept for them.
    target.tv_profit_number = Utils.findRequiredViewAsType(source, R.id.tv_profit_number, "field 'tv_profit_number'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_giveup, "field 'tv_giveup' and method 'onViewClicked'");
    target.tv_giveup = Utils.castView(view, R.id.tv_giveup, "field 'tv_giveup'", ShapeTextView.class);
    viewGiveUp = view;
    view.setOnClickListener(new ProfitDialogGiveUpClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onViewClicked'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", ShapeTextView.class);
    viewContinue = view;
    view.setOnClickListener(new ProfitDialogContinueClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled so it no longer holds the views; the saved view references
    // are still needed below to detach the listeners.
    target.close = null;
    target.tv_profit_number = null;
    target.icon = null;
    target.tv_giveup = null;
    target.tv_continue = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
