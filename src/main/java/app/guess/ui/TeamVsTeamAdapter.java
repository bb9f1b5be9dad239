/*
 * Lists teams in the picker's drop-down and applies a pick to the layout. convert shows a check
 * mark on a team whose isSelected flag is set, and onTeamSelected moves that flag to the picked
 * team on the active side, closes the drop-down and notifies the layout.
 */
package app.guess.ui;

import android.content.Context;

import app.main.core.popup.TeamVsBaseAdapter;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.TeamResp;
import com.dravoro.lydj.layout.TeamVsSelectLayout;

import com.chad.library.adapter.base.BaseViewHolder;

public class TeamVsTeamAdapter extends TeamVsBaseAdapter<TeamResp> {
    public final TeamVsSelectLayout layout;

    public TeamVsTeamAdapter(TeamVsSelectLayout layout, Context context, int resId, int orientation, int selectable) {
        super(context, resId, orientation, selectable);
        this.layout = layout;
    }

    @Override
    public void convert(BaseViewHolder h, TeamResp d) {
        // A null entry renders as an empty row with no check mark.
        if (d == null) {
            h.setVisible(R.id.iv_checked,false);
            h.setText(R.id.tv_team_name, "");
        } else {
            h.setText(R.id.tv_team_name, d.getName());
            if (d.isSelected) {
                h.setVisible(R.id.iv_checked,true);
            } else {
                h.setVisible(R.id.iv_checked,false);
            }
        }
    }

    @Override
    public void onTeamSelected(TeamResp resp) {
        // Side 0 is left and 1 is right; any other value changes no team but still closes the
        // popup and notifies the layout.
        if (layout.selectedSide == 0) {
            // Picking a team whose name already shows returns early and leaves the popup open; the
            // current team must be non-null because its flag is cleared first.
            if (layout.mTvLeftTeamName.getText().toString().equals(resp.getName())) {
                return;
            }
            layout.leftTeam.isSelected = false;
            layout.mTvLeftTeamName.setText(resp.getName());
            layout.leftTeam = resp;
            layout.leftTeam.isSelected = true;
        } else if (layout.selectedSide == 1) {
            if (layout.mTvRightTeamName.getText().toString().equals(resp.getName())) {
                return;
            }
            layout.rightTeam.isSelected = false;
            layout.mTvRightTeamName.setText(resp.getName());
            layout.rightTeam = resp;
            layout.rightTeam.isSelected = true;
        }
        layout.dropDownPopup.dismiss();
        layout.notifyTeamsSelected();

    }
}
