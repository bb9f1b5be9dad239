/*
 * Binds IntegralMallActivity's back button, coin text and recycler view from the window decor view
 * into the activity's fields. No listeners are attached, so unbind only nulls the three fields and
 * the stored target.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  public IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // The content view must be set before this runs, since each lookup is required and fails when
    // its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_gold_coin = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin, "field 'tv_gold_coin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // A second call throws IllegalStateException because the first one cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_gold_coin = null;
    target.recyclerView = null;
  }
}
