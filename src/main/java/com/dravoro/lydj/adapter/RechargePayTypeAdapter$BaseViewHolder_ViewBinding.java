/*
 * Binds and later clears the icon, name and check box fields of one payment-type row. The
 * constructor finds each view by id and casts it to its widget type. unbind nulls the fields and
 * can run only once; a second call throws IllegalStateException.
 */
package com.dravoro.lydj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class RechargePayTypeAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  public RechargePayTypeAdapter.BaseViewHolder target;

  @UiThread
  public RechargePayTypeAdapter$BaseViewHolder_ViewBinding(
      RechargePayTypeAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong widget type makes this lookup throw when the holder is created.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePayTypeAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.cb_agreement = null;
  }
}
