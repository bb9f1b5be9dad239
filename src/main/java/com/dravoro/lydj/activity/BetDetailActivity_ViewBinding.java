/*
 * Fills the twenty-two view fields of BetDetailActivity from a source view and wires the action
 * button to a click listener. unbind nulls those fields, removes the listener, and throws if it is
 * run twice.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.KeyValueLayout;

import app.listener.BetDetailClickListener;

public class BetDetailActivity_ViewBinding implements Unbinder {
  public BetDetailActivity target;

  /**
   * Kept separately from target.tvAction so unbind can still reach the button to remove its
   * listener after that field is nulled.
   */
  public View viewAction;

  @UiThread
  public BetDetailActivity_ViewBinding(BetDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetDetailActivity_ViewBinding(final BetDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected class. The error
    // message names the field.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.ivTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'ivTeamLeft'", ImageView.class);
    target.tvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'tvLeftTeamName'", TextView.class);
    target.tvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tvScoreLeft'", ShapeTextView.class);
    target.tvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tvScoreRight'", ShapeTextView.class);
    target.viewVsScore = Utils.findRequiredViewAsType(source, R.id.view_vs_score, "field 'viewVsScore'", LinearLayout.class);
    target.tvPlayMethod = Utils.findRequiredViewAsType(source, R.id.tv_play_method, "field 'tvPlayMethod'", TextView.class);
    target.viewPlayCount = Utils.findRequiredViewAsType(source, R.id.view_play_count, "field 'viewPlayCount'", LinearLayout.class);
    target.ivTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'ivTeamRight'", ImageView.class);
    target.tvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'tvRightTeamName'", TextView.class);
    target.viewIGuess = Utils.findRequiredViewAsType(source, R.id.view_i_guess, "field 'viewIGuess'", KeyValueLayout.class);
    target.viewBetRate = Utils.findRequiredViewAsType(source, R.id.view_bet_rate, "field 'viewBetRate'", KeyValueLayout.class);
    target.viewBetSize = Utils.findRequiredViewAsType(source, R.id.view_bet_size, "field 'viewBetSize'", KeyValueLayout.class);
    target.viewGuessWin = Utils.findRequiredViewAsType(source, R.id.view_guess_win, "field 'viewGuessWin'", KeyValueLayout.class);
    target.viewGuessResult = Utils.findRequiredViewAsType(source, R.id.view_guess_result, "field 'viewGuessResult'", KeyValueLayout.class);
    target.viewPlayMethod = Utils.findRequiredViewAsType(source, R.id.view_play_method, "field 'viewPlayMethod'", KeyValueLayout.class);
    target.viewOrderNumber = Utils.findRequiredViewAsType(source, R.id.view_order_number, "field 'viewOrderNumber'", KeyValueLayout.class);
    target.viewOrderDateTime = Utils.findRequiredViewAsType(source, R.id.view_order_date_time, "field 'viewOrderDateTime'", KeyValueLayout.class);
    // tv_action is both a field and a click target, so it is found once as a plain View, then cast
    // into the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'myAction'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", ShapeTextView.class);
    viewAction = view;
    // The listener holds both this binding and the activity.
    view.setOnClickListener(new BetDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    BetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.tvMatchName = null;
    target.ivTeamLeft = null;
    target.tvLeftTeamName = null;
    target.tvScoreLeft = null;
    target.tvScoreRight = null;
    target.viewVsScore = null;
    target.tvPlayMethod = null;
    target.viewPlayCount = null;
    target.ivTeamRight = null;
    target.tvRightTeamName = null;
    target.viewIGuess = null;
    target.viewBetRate = null;
    target.viewBetSize = null;
    target.viewGuessWin = null;
    target.viewGuessResult = null;
    target.viewPlayMethod = null;
    target.viewOrderNumber = null;
    target.viewOrderDateTime = null;
    target.tvAction = null;

    // Uses viewAction because target.tvAction has already been nulled above.
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
