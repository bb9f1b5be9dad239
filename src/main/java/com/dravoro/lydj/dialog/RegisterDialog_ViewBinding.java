/*
 * Binds RegisterDialog: the icon view is stored in the dialog's field and given a listener, and
 * close gets a listener with no field, both built from this binding and the dialog. unbind nulls
 * icon, detaches both listeners and throws on a second call.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.RegisterDialogIconClick;
import app.dialog2.RegisterDialogCloseClick;

public class RegisterDialog_ViewBinding implements Unbinder {
  public RegisterDialog target;

  public View viewIcon;

  public View viewClose;

  @UiThread
  public RegisterDialog_ViewBinding(RegisterDialog target) {
    // Lookup starts at the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDialog_ViewBinding(final RegisterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    viewIcon = view;
    view.setOnClickListener(new RegisterDialogIconClick(this, target));
    // close has no field in the dialog, so its view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new RegisterDialogCloseClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;

    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
