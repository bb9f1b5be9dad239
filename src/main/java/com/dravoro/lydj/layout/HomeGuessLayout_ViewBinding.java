/*
 * Wires a HomeGuessLayout to its child views. The constructor looks up each required view by id
 * and assigns it to the layout's public fields, then attaches click listeners to the analyse and
 * content views. unbind reverses this by nulling the fields and detaching the listeners, and it
 * works only once per binding. The one-argument constructor searches the layout itself.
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

import app.guess.ui.HomeGuessMoreClickListener;
import app.guess.ui.HomeGuessMoreTapListener;

public class HomeGuessLayout_ViewBinding implements Unbinder {
  public HomeGuessLayout target;

  /**
   * Kept only so that unbind can detach its listener; contentView is kept for the same reason.
   */
  public View analyseView;

  public View contentView;

  @UiThread
  public HomeGuessLayout_ViewBinding(HomeGuessLayout target) {
    this(target, target);
  }

  @UiThread
  public HomeGuessLayout_ViewBinding(HomeGuessLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout lacking any of these ids fails at construction.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.leftIconIv = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIconIv'", ImageView.class);
    target.rightIconIv = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIconIv'", ImageView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconIv'", ImageView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", GuessCountDownLayout.class);
    // The label mentions onMoreClick only for the error message; this view gets no field on the
    // target.
    analyseView = Utils.findRequiredView(source, R.id.analyse, "method 'onMoreClick'");
    analyseView.setOnClickListener(new HomeGuessMoreClickListener(this, target));
    contentView = Utils.findRequiredView(source, R.id.content, "method 'onMoreClick'");
    contentView.setOnClickListener(new HomeGuessMoreTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuessLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails the check above and throws instead of nulling
    // twice.
    this.target = null;

    target.countTv = null;
    target.timeTv = null;
    target.leftIconIv = null;
    target.rightIconIv = null;
    target.leftNameTv = null;
    target.rightNameTv = null;
    target.descTv = null;
    target.titleTv = null;
    target.iconIv = null;
    target.countDownLayout = null;

    // The listeners were built with this binding and the target, so they are removed before the
    // view references are dropped.
    analyseView.setOnClickListener(null);
    analyseView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
