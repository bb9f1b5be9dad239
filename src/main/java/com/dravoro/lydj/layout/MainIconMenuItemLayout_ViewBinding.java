/*
 * Assigns the icon and text views of a menu entry by id, and unbind clears those fields again.
 * Both lookups require the view to exist and throw when it is missing or has the wrong type.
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

public class MainIconMenuItemLayout_ViewBinding implements Unbinder {
  public MainIconMenuItemLayout target;

  @UiThread
  public MainIconMenuItemLayout_ViewBinding(MainIconMenuItemLayout target) {
    // With a single argument, the entry itself is the root searched for the child views.
    this(target, target);
  }

  @UiThread
  public MainIconMenuItemLayout_ViewBinding(MainIconMenuItemLayout target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconIv'", ImageView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainIconMenuItemLayout target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.textTv = null;
  }
}
