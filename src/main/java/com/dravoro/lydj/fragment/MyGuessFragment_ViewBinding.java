/*
 * Binds MyGuessFragment's views by id onto its public fields and attaches the guess button's click
 * listener; unbind reverses both. The constructor runs on the UI thread after the fragment's
 * layout exists, and unbind may run only once per binding.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener2.MyGuessClickListener;

public class MyGuessFragment_ViewBinding implements Unbinder {
  public MyGuessFragment target;

  public View guessWhatView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
   * must contain every id bound here. The guess button is also kept in guessWhatView so unbind can
   * still reach it after the fragment field is cleared.
   */
  @UiThread
  public MyGuessFragment_ViewBinding(final MyGuessFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myguess_noguess_layout = Utils.findRequiredViewAsType(source, R.id.myguess_noguess_layout, "field 'myguess_noguess_layout'", LinearLayout.class);
    target.iv_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'iv_left_icon'", ImageView.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.tv_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tv_mode_name'", ShapeTextView.class);
    target.count_down_layout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'count_down_layout'", InfoDetailCountDownLayout.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tv_right_name = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tv_right_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guess_what, "field 'tv_guess_what' and method 'onViewClicked'");
    target.tv_guess_what = Utils.castView(view, R.id.tv_guess_what, "field 'tv_guess_what'", TextView.class);
    guessWhatView = view;
    view.setOnClickListener(new MyGuessClickListener(this, target));
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGuessFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.myguess_noguess_layout = null;
    target.iv_left_icon = null;
    target.tv_left_name = null;
    target.tv_mode_name = null;
    target.count_down_layout = null;
    target.iv_right_icon = null;
    target.tv_right_name = null;
    target.tv_guess_what = null;
    target.ll_bottom = null;

    // Detaching the listener means the view no longer holds the listener object, which was built
    // with this binding and the fragment.
    guessWhatView.setOnClickListener(null);
    guessWhatView = null;
  }
}
