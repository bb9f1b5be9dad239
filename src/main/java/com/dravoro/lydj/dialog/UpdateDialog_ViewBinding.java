/*
 * Binds UpdateDialog's views by id and wires click listeners on its left and right buttons. The
 * constructor fills the dialog's public view fields, and unbind undoes this by nulling those
 * fields and detaching both listeners. Every lookup is required, so a layout missing any of these
 * ids fails at bind time instead of leaving a null field.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.UpdateLeftClickListener;
import app.dialog2.UpdateRightClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {
  public UpdateDialog target;

  public View leftView;
  public View rightView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Searches the dialog window's decor view, so the dialog's window must already exist when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionNameTv'", TextView.class);
    // The same view both fills leftTv and gets the click listener; the description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onLeftClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    // leftView and rightView are kept here so unbind can detach their click listeners after the
    // target's fields are cleared.
    leftView = view;
    view.setOnClickListener(new UpdateLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightView = view;
    view.setOnClickListener(new UpdateRightClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.progressDescTv = Utils.findRequiredViewAsType(source, R.id.progress_desc, "field 'progressDescTv'", TextView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNameTv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.progressBar = null;
    target.progressDescTv = null;
    target.progressLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the references they hold to this binding and the dialog.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
