/*
 * Connects AboutActivity's five menu rows to click listeners. The constructor finds each row by id
 * inside a source view, keeps it in a field and gives it a listener that holds both this binding
 * and the activity. unbind undoes this by clearing the target and then removing every listener and
 * field. unbind may run only once, because it throws when the target is already null.
 */
package com.dravoro.lydj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.listener.AboutBuyClickListener;
import app.listener.AboutPrivateClickListener;
import app.listener.AboutRuleClickListener;
import app.listener.AboutOnMenuClick;
import app.listener.AboutOnMenuClickAlt;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View viewMenuAbout;

  public View viewMenuRegister;

  public View viewMenuPrivate;

  public View viewMenuBuy;

  public View viewMenuRule;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source view. The description string names
    // what was being bound and appears in that error.
    view = Utils.findRequiredView(source, R.id.menu_about, "method 'onMenuClick'");
    viewMenuAbout = view;
    view.setOnClickListener(new AboutOnMenuClick(this, target));
    view = Utils.findRequiredView(source, R.id.menu_register, "method 'onMenuClick'");
    viewMenuRegister = view;
    view.setOnClickListener(new AboutOnMenuClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.menu_private, "method 'onMenuClick'");
    viewMenuPrivate = view;
    view.setOnClickListener(new AboutPrivateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_buy, "method 'onMenuClick'");
    viewMenuBuy = view;
    view.setOnClickListener(new AboutBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_rule, "method 'onMenuClick'");
    viewMenuRule = view;
    view.setOnClickListener(new AboutRuleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references they hold to this binding and the activity.
    viewMenuAbout.setOnClickListener(null);
    viewMenuAbout = null;
    viewMenuRegister.setOnClickListener(null);
    viewMenuRegister = null;
    viewMenuPrivate.setOnClickListener(null);
    viewMenuPrivate = null;
    viewMenuBuy.setOnClickListener(null);
    viewMenuBuy = null;
    viewMenuRule.setOnClickListener(null);
    viewMenuRule = null;
  }
}
