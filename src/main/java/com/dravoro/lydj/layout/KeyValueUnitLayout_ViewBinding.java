/*
 * Binds the title, value and unit text views of a KeyValueUnitLayout by id and nulls them in
 * unbind. Each lookup throws when its id is missing or is not a TextView, and unbind throws on a
 * second call because target is cleared first.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class KeyValueUnitLayout_ViewBinding implements Unbinder {
  public KeyValueUnitLayout target;

  @UiThread
  public KeyValueUnitLayout_ViewBinding(KeyValueUnitLayout target) {
    this(target, target);
  }

  @UiThread
  public KeyValueUnitLayout_ViewBinding(KeyValueUnitLayout target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueUnitLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvUnit = null;
  }
}
