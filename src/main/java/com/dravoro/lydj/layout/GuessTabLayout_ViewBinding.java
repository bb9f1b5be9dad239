/*
 * Binds the tab switcher's views by id into the target and wires click listeners on both halves.
 * GuessTabClickListener goes on the left half and GuessTabClickListenerAlt on the right, and each
 * receives this binder and the target. On unbind it nulls the target's fields and then removes
 * both listeners.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.guess.ui.GuessTabClickListener;
import app.guess.ui.GuessTabClickListenerAlt;

public class GuessTabLayout_ViewBinding implements Unbinder {
  public GuessTabLayout target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before it detaches
   * their listeners.
   */
  public View leftLayoutView;
  public View rightLayoutView;

  @UiThread
  public GuessTabLayout_ViewBinding(GuessTabLayout target) {
    this(target, target);
  }

  @UiThread
  public GuessTabLayout_ViewBinding(GuessTabLayout target, View source) {
    this.target = target;

    View view;
    // The error message names both the field and the click method, since this id serves both.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onTabClick'");
    target.leftLayout = view;
    leftLayoutView = view;
    view.setOnClickListener(new GuessTabClickListener(this, target));
    target.leftIconIv = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIconIv'", ImageView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);

    view = Utils.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onTabClick'");
    target.rightLayout = view;
    rightLayoutView = view;
    view.setOnClickListener(new GuessTabClickListenerAlt(this, target));
    target.rightIconIv = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIconIv'", ImageView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.leftIconIv = null;
    target.leftNameTv = null;
    target.rightLayout = null;
    target.rightIconIv = null;
    target.rightNameTv = null;

    // Removing the listeners means the views no longer hold this binder or the target.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
