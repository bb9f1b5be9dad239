/*
 * Binds GuessingSquareFragment's layout views to its public fields, and unbinds them again. The
 * constructor looks up each required view by id, stores it in the matching field, and attaches a
 * click listener to tv_guess_what. unbind clears all of these and may be called only once per
 * binding.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;

import app.listener2.GuessingSquareClickListener;

public class GuessingSquareFragment_ViewBinding implements Unbinder {
  public GuessingSquareFragment target;

  /**
   * Keeps the tv_guess_what view so that unbind can detach its click listener after the fragment's
   * own field has been cleared.
   */
  public View guessWhatView;

  @UiThread
  public GuessingSquareFragment_ViewBinding(final GuessingSquareFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'iv_left_icon'", ImageView.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.tv_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tv_mode_name'", ShapeTextView.class);
    target.count_down_layout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'count_down_layout'", InfoDetailCountDownLayout.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tv_right_name = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tv_right_name'", TextView.class);
    // Looked up as a plain View first, because the same view is kept for the click listener and
    // then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_guess_what, "field 'tv_guess_what' and method 'onViewClicked'");
    target.tv_guess_what = Utils.castView(view, R.id.tv_guess_what, "field 'tv_guess_what'", TextView.class);
    guessWhatView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new GuessingSquareClickListener(this, target));
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_broadcast_text = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_text, "field 'tv_broadcast_text'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessingSquareFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_left_icon = null;
    target.tv_left_name = null;
    target.tv_mode_name = null;
    target.count_down_layout = null;
    target.iv_right_icon = null;
    target.tv_right_name = null;
    target.tv_guess_what = null;
    target.ll_bottom = null;
    target.tv_broadcast_text = null;
    target.ll_top = null;

    // Detaches the click listener so the view no longer holds a reference to the binding or the
    // fragment.
    guessWhatView.setOnClickListener(null);
    guessWhatView = null;
  }
}
