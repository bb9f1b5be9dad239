/*
 * Connects an InfoDetailActivity to its layout. Fourteen views are looked up by id and written
 * into the activity's fields. Only the guess view gets a click listener, built from this binding
 * and the activity. That view is also held in viewGuess so that unbind can detach its listener
 * after nulling the activity's fields. The activity reads several of these fields in onCreate, so
 * they are usable only after this constructor has run.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;
import com.dravoro.lydj.layout.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

import app.listener.InfoDetailGuessClick;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  public InfoDetailActivity target;

  public View viewGuess;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Binds against the window's decor view, which needs the activity's content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.watchCountTv = Utils.findRequiredViewAsType(source, R.id.watch_count, "field 'watchCountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    // matchLayout is taken as a plain View, so no cast or type check is done for it.
    target.matchLayout = Utils.findRequiredView(source, R.id.match_layout, "field 'matchLayout'");
    target.guessCountTv = Utils.findRequiredViewAsType(source, R.id.guess_count, "field 'guessCountTv'", TextView.class);
    target.leftIconIv = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIconIv'", ImageView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);
    target.playCountTv = Utils.findRequiredViewAsType(source, R.id.play_count, "field 'playCountTv'", TextView.class);
    target.rightIconIv = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIconIv'", ImageView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", InfoDetailCountDownLayout.class);
    // The description names onGuessClick; the listener object is given both this binding and the
    // activity.
    view = Utils.findRequiredView(source, R.id.guess, "field 'guessTv' and method 'onGuessClick'");
    target.guessTv = Utils.castView(view, R.id.guess, "field 'guessTv'", ShapeTextView.class);
    viewGuess = view;
    view.setOnClickListener(new InfoDetailGuessClick(this,target));
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.titleTv = null;
    target.watchCountTv = null;
    target.timeTv = null;
    target.matchLayout = null;
    target.guessCountTv = null;
    target.leftIconIv = null;
    target.leftNameTv = null;
    target.playCountTv = null;
    target.rightIconIv = null;
    target.rightNameTv = null;
    target.countDownLayout = null;
    target.guessTv = null;
    target.webView = null;

    // Clears the only listener this binding set, which releases the view's hold on that listener
    // and, through it, on the activity.
    viewGuess.setOnClickListener(null);
    viewGuess = null;
  }
}
