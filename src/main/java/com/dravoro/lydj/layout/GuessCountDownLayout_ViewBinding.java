/*
 * Binds the countdown's four TextViews and three plain Views by id into the target's fields, and
 * nulls them all on unbind. The TextViews are type-checked through findRequiredViewAsType. temp0,
 * temp1 and temp2 go through findRequiredView, which only checks that the id exists. Any missing
 * id throws, naming the field.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class GuessCountDownLayout_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind so that a second unbind can detect it.
   */
  public GuessCountDownLayout target;

  @UiThread
  public GuessCountDownLayout_ViewBinding(GuessCountDownLayout target) {
    this(target, target);
  }

  @UiThread
  public GuessCountDownLayout_ViewBinding(GuessCountDownLayout target, View source) {
    this.target = target;

    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minuteTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second, "field 'secondTv'", TextView.class);
    // Plain View lookups, with no type check.
    target.temp0 = Utils.findRequiredView(source, R.id.temp0, "field 'temp0'");
    target.temp1 = Utils.findRequiredView(source, R.id.temp1, "field 'temp1'");
    target.temp2 = Utils.findRequiredView(source, R.id.temp2, "field 'temp2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessCountDownLayout target = this.target;
    // A repeated unbind fails instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.hourTv = null;
    target.minuteTv = null;
    target.secondTv = null;
    target.temp0 = null;
    target.temp1 = null;
    target.temp2 = null;
  }
}
