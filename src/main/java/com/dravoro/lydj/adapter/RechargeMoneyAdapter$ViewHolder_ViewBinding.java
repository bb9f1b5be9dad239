/*
 * Binds and later clears the view fields of one recharge-amount row. The constructor looks up six
 * child views of the inflated row by id, casts each to its widget type and stores it on the
 * holder. unbind releases those fields, and it can run only once per binding: a second call finds
 * the target already nulled and throws IllegalStateException.
 */
package com.dravoro.lydj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class RechargeMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RechargeMoneyAdapter.ViewHolder target;

  @UiThread
  public RechargeMoneyAdapter$ViewHolder_ViewBinding(RechargeMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at construction if an id is missing from the row layout or
    // names a view of another type, so a layout change fails here rather than as a later null.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.rl_money_bg = Utils.findRequiredViewAsType(source, R.id.rl_money_bg, "field 'rl_money_bg'", RelativeLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_jindou = Utils.findRequiredViewAsType(source, R.id.iv_jindou, "field 'iv_jindou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what sends a repeated unbind into the
    // guard above.
    this.target = null;

    target.tv_number = null;
    target.tv_money = null;
    target.tv_tag = null;
    target.rl_money_bg = null;
    target.tv_more = null;
    target.iv_jindou = null;
  }
}
