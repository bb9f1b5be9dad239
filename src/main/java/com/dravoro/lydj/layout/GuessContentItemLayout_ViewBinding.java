/*
 * Binds each child view of the item cell by id into the matching public field of the target, and
 * clears those fields again on unbind. The one-argument constructor uses the layout itself as the
 * view to search. Each lookup is required: Utils.findRequiredViewAsType throws if the id is
 * missing or the view has another type, and the quoted field name appears in that error.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeView;
import com.dravoro.lydj.R;

public class GuessContentItemLayout_ViewBinding implements Unbinder {
  /**
   * Holds the layout until unbind. A null here marks the bindings as cleared.
   */
  public GuessContentItemLayout target;

  @UiThread
  public GuessContentItemLayout_ViewBinding(GuessContentItemLayout target) {
    this(target, target);
  }

  @UiThread
  public GuessContentItemLayout_ViewBinding(GuessContentItemLayout target, View source) {
    this.target = target;

    target.oddTv = Utils.findRequiredViewAsType(source, R.id.odd, "field 'oddTv'", TextView.class);
    target.oddNameTv = Utils.findRequiredViewAsType(source, R.id.odd_name, "field 'oddNameTv'", TextView.class);
    target.lockIv = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lockIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTv'", TextView.class);
    target.shapeView = Utils.findRequiredViewAsType(source, R.id.shape_view, "field 'shapeView'", ShapeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessContentItemLayout target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the layout's references to its child views.
    target.oddTv = null;
    target.oddNameTv = null;
    target.lockIv = null;
    target.descTv = null;
    target.shapeView = null;
  }
}
