/*
 * Binds the two tab frames and their title views to a LiveDetailsTabLayout and gives each frame
 * its own click listener object. Each frame is found once, cast to FrameLayout for the field, and
 * also kept in this binding so unbind can remove its listener later. unbind throws if called
 * twice, since it clears target before anything else.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.guess.ui.LiveDetailsViewClickListener;
import app.guess.ui.LiveDetailsViewClickListenerAlt;

public class LiveDetailsTabLayout_ViewBinding implements Unbinder {
  public LiveDetailsTabLayout target;

  public View leftLayoutView;

  public View rightLayoutView;

  @UiThread
  public LiveDetailsTabLayout_ViewBinding(LiveDetailsTabLayout target) {
    this(target, target);
  }

  @UiThread
  public LiveDetailsTabLayout_ViewBinding(LiveDetailsTabLayout target, View source) {
    this.target = target;

    View view;
    // The same view object serves as the field and as the click target; castView throws when it is
    // not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'left_layout' and method 'onViewClicked'");
    target.left_layout = Utils.castView(view, R.id.left_layout, "field 'left_layout'", FrameLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new LiveDetailsViewClickListener(this, target));
    target.left_title = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'left_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'onViewClicked'");
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", FrameLayout.class);
    rightLayoutView = view;
    // The left and right frames use different listener classes, each built with this binding and
    // the target.
    view.setOnClickListener(new LiveDetailsViewClickListenerAlt(this, target));
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_layout = null;
    target.left_title = null;
    target.right_layout = null;
    target.right_title = null;

    // Listeners are detached through the views stored here, since the target's own fields were
    // nulled just above.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
