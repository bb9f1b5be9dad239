/*
 * Connects NoEventsDialog to its layout: the constructor finds the know and close views, stores
 * them in the dialog's fields and attaches a click listener to each, and unbind reverses all of
 * it. The describing strings tie both views to onViewClicked. A binding can be unbound once, and
 * the view references kept here let unbind detach the listeners after the dialog's fields are
 * cleared.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.dialog2.NoEventsDialogKnowClick;
import app.dialog2.NoEventsDialogCloseClick;

public class NoEventsDialog_ViewBinding implements Unbinder {
  public NoEventsDialog target;

  public View viewKnow;

  public View viewClose;

  @UiThread
  public NoEventsDialog_ViewBinding(NoEventsDialog target) {
    // Uses the dialog's window decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoEventsDialog_ViewBinding(final NoEventsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.know, "field 'know' and method 'onViewClicked'");
    target.know = Utils.castView(view, R.id.know, "field 'know'", ShapeTextView.class);
    viewKnow = view;
    view.setOnClickListener(new NoEventsDialogKnowClick(this, target));
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new NoEventsDialogCloseClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoEventsDialog target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.know = null;
    target.close = null;

    viewKnow.setOnClickListener(null);
    viewKnow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
