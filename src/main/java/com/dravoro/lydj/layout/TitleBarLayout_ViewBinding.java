/*
 * Assigns the title text and back icon fields by id from the title bar's content, and unbind
 * clears them. Each lookup throws if the view is missing or has the wrong type.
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

public class TitleBarLayout_ViewBinding implements Unbinder {
  public TitleBarLayout target;

  @UiThread
  public TitleBarLayout_ViewBinding(TitleBarLayout target) {
    // The bar itself is the root searched for the views.
    this(target, target);
  }

  @UiThread
  public TitleBarLayout_ViewBinding(TitleBarLayout target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBarLayout target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backIv = null;
  }
}
