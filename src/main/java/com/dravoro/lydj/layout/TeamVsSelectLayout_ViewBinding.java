/*
 * Binds the team picker's two side containers and two name labels, and wires each container's
 * click to the picker. The two clickable views are kept so unbind can detach their listeners along
 * with clearing the fields. Each lookup throws if the view is missing or has the wrong type.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.guess.ui.TeamVsSelectClickListener;
import app.guess.ui.TeamVsSelectClickListenerAlt;

public class TeamVsSelectLayout_ViewBinding implements Unbinder {
  public TeamVsSelectLayout target;

  /**
   * Kept only so unbind can remove the click listeners; the picker's fields are nulled separately.
   */
  public View leftClickView;
  public View rightClickView;

  @UiThread
  public TeamVsSelectLayout_ViewBinding(TeamVsSelectLayout target) {
    this(target, target);
  }

  @UiThread
  public TeamVsSelectLayout_ViewBinding(TeamVsSelectLayout target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click wiring; the description names both, for the
    // error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_team_left, "field 'mLayoutLeftTeam' and method 'onViewClicked'");
    target.mLayoutLeftTeam = Utils.castView(view, R.id.layout_team_left, "field 'mLayoutLeftTeam'", LinearLayout.class);
    leftClickView = view;
    // The listener is given this binding and the picker; the right side gets a different listener
    // class below.
    view.setOnClickListener(new TeamVsSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_team_right, "field 'mLayoutRightTeam' and method 'onViewClicked'");
    target.mLayoutRightTeam = Utils.castView(view, R.id.layout_team_right, "field 'mLayoutRightTeam'", LinearLayout.class);
    rightClickView = view;
    view.setOnClickListener(new TeamVsSelectClickListenerAlt(this, target));
    target.mTvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'", TextView.class);
    target.mTvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamVsSelectLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.mLayoutLeftTeam = null;
    target.mLayoutRightTeam = null;
    target.mTvLeftTeamName = null;
    target.mTvRightTeamName = null;

    // Detaching the listeners stops later clicks from reaching the unbound picker.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
