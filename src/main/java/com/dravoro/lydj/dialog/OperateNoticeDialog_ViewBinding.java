/*
 * Binds OperateNoticeDialog's views: iv_icon is stored in mIvIcon and given a click listener,
 * while iv_close is only found and given a listener, with no field in the dialog. The describing
 * strings tie both views to onCloseClick. unbind clears the field and detaches both listeners, and
 * may be called once.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.OperateNoticeDialogIconClick;
import app.dialog2.OperateNoticeDialogCloseClick;

public class OperateNoticeDialog_ViewBinding implements Unbinder {
  public OperateNoticeDialog target;

  public View viewIcon;

  public View viewClose;

  @UiThread
  public OperateNoticeDialog_ViewBinding(OperateNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateNoticeDialog_ViewBinding(final OperateNoticeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onCloseClick'");
    target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    viewIcon = view;
    view.setOnClickListener(new OperateNoticeDialogIconClick(this, target));
    // iv_close has no field, so only the view reference is kept here, for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new OperateNoticeDialogCloseClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateNoticeDialog target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;

    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
