package app.guess.ui;

import android.content.Context;

import app.team.TeamVsBaseAdapter;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.TeamResp;
import com.dravoro.lydj.layout.TeamVsSelectLayout;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Drop-down team list; a pick replaces the team on whichever side the layout marks as selected.
 */
public class TeamVsTeamAdapter extends TeamVsBaseAdapter<TeamResp> {
    public final TeamVsSelectLayout layout;

    public TeamVsTeamAdapter(TeamVsSelectLayout layout, Context context, int resId, int orientation, int selectable) {
        super(context, resId, orientation, selectable);
        this.layout = layout;
    }

    @Override
    public void convert(BaseViewHolder h, TeamResp d) {
        // A null entry shows an empty name and passes false for iv_checked.
        if (d == null) {
            h.c(R.id.iv_checked,false);
            h.a(R.id.tv_team_name, "");
        } else {
            h.a(R.id.tv_team_name, d.getName());
            if (d.isSelected) {
                h.c(R.id.iv_checked,true);
            } else {
                h.c(R.id.iv_checked,false);
            }
        }
    }

    @Override
    public void onTeamSelected(TeamResp resp) {
        // Side 0 is left and 1 is right; any other value changes no team but still dismisses and
        // notifies.
        if (TeamVsSelectLayout.getSelectedSide(layout) == 0) {
            // Picking the name already shown returns before the popup is dismissed.
            if (layout.mTvLeftTeamName.getText().toString().equals(resp.getName())) {
                return;
            }
            // The old team is unflagged before it is replaced, so only the current team carries
            // isSelected. A team must already be set.
            TeamVsSelectLayout.getLeftTeam(layout).isSelected = false;
            layout.mTvLeftTeamName.setText(resp.getName());
            TeamVsSelectLayout.setLeftTeam(layout, resp);
            TeamVsSelectLayout.getLeftTeam(layout).isSelected = true;
        } else if (TeamVsSelectLayout.getSelectedSide(layout) == 1) {
            if (layout.mTvRightTeamName.getText().toString().equals(resp.getName())) {
                return;
            }
            TeamVsSelectLayout.getRightTeam(layout).isSelected = false;
            layout.mTvRightTeamName.setText(resp.getName());
            TeamVsSelectLayout.setRightTeam(layout, resp);
            TeamVsSelectLayout.getRightTeam(layout).isSelected = true;
        }
        TeamVsSelectLayout.getDropDownPopup(layout).dismiss();
        TeamVsSelectLayout.notifyTeamsSelected(layout);

    }
}
