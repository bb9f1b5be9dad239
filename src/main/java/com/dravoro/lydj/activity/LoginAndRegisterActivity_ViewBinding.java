/*
 * Binds LoginAndRegisterActivity's five views by id. The back image and the online-service layout
 * each get their own click listener, built with this binding and the activity. Both clickable
 * views are also kept in fields, so unbind can detach their listeners after clearing the target's
 * view fields. unbind throws if it runs a second time.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import app.listener.LoginRegisterOnClick;
import app.listener.LoginRegisterOnClickAlt;
import com.dravoro.lydj.widget.SlidingTabLayout;

public class LoginAndRegisterActivity_ViewBinding implements Unbinder {
  public LoginAndRegisterActivity target;

  public View ivBackView;

  /**
   * Held for unbind, like ivBackView. The two clickable views get different listener classes, one
   * for each id.
   */
  public View onlineServiceView;

  @UiThread
  public LoginAndRegisterActivity_ViewBinding(LoginAndRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndRegisterActivity_ViewBinding(final LoginAndRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View so it can be both the click source and, after the cast, the image
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new LoginRegisterOnClick(this, target));
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_online_service, "field 'layout_online_service' and method 'onViewClicked'");
    target.layout_online_service = Utils.castView(view, R.id.layout_online_service, "field 'layout_online_service'", LinearLayout.class);
    onlineServiceView = view;
    view.setOnClickListener(new LoginRegisterOnClickAlt(this, target));
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndRegisterActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_banner = null;
    target.tab_layout = null;
    target.layout_online_service = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
  }
}
