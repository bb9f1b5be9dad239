/*
 * Offers a left-team and right-team picker, each opening a drop-down list of teams under its side.
 * setTeamLists puts a fresh placeholder entry named "全部" at the head of both caller lists and
 * resets the current teams to new placeholders. A click records selectedSide and loads that side's
 * list into the shared popup. notifyTeamsSelected reports the current pair to the listener, and
 * reset returns both sides to placeholders and empties the lists.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.TeamResp;

import app.main.core.popup.TeamVsBaseAdapter;
import app.guess.ui.TeamVsTeamAdapter;
import app.util.AndroidUtils;

import java.util.List;

/*
 *  描述：队伍选择控件
 *  可以设置队伍信息以下拉表的方式供选择
 */
public class TeamVsSelectLayout extends FrameLayout
{
    /**
     * Tag used for debug logging of the side clicks.
     */
    public static final String TAG = "TeamVsSelectLayout";

    @BindView(R.id.layout_team_left)
    public LinearLayout mLayoutLeftTeam;

    @BindView(R.id.layout_team_right)
    public LinearLayout mLayoutRightTeam;

    @BindView(R.id.tv_left_team_name)
    public TextView mTvLeftTeamName;

    @BindView(R.id.tv_right_team_name)
    public TextView mTvRightTeamName;

    /**
     * Current selection on each side; the getters fill a placeholder in lazily when these are
     * still null.
     */
    public TeamResp leftTeam;
    public TeamResp rightTeam;
    /**
     * References to the caller's lists, not copies, so setTeamLists and reset change the caller's
     * data.
     */
    public List<TeamResp> leftTeams;
    public List<TeamResp> rightTeams;

    public static final int TEAM_LEFT = 0;
    public static final int TEAM_RIGHT = 1;

    //选择的位置
    public int selectedSide;

    /**
     * A single popup is shared by both sides and is created with this layout, so it can read
     * selectedSide and the current teams.
     */
    public TeamVsBaseAdapter<TeamResp> dropDownPopup;

    public OnTeamSelectedListener teamSelectedListener;

    public TeamVsSelectLayout(@NonNull Context context)
    {
        // This constructor inflates nothing and creates no popup, so the bound fields and
        // dropDownPopup stay null.
        super(context);
    }

    public TeamVsSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_team_vs_select, this);
        ButterKnife.bind(this);
        // A horizontal padding of 17dp and a bottom padding of 12dp are converted to pixels for
        // the current screen density.
        int paddingSize = AndroidUtils.dpToPx(getContext(), 17.0F);
        setPadding(paddingSize, 0, paddingSize, AndroidUtils.dpToPx(getContext(), 12.0F));
        dropDownPopup = new TeamVsTeamAdapter(this, context, R.layout.layout_team_list, R.id.rlv_team_name, R.layout.item_team_name);
    }

    public TeamResp getCurrentTeamLeft()
    {
        // Falls back to a placeholder, so this getter never returns null.
        if (leftTeam == null)
            leftTeam = createAllTeam();
        return leftTeam;
    }

    public TeamResp getCurrentTeamRight()
    {
        if (rightTeam == null)
            rightTeam = createAllTeam();
        return rightTeam;
    }

    @OnClick({R.id.layout_team_left, R.id.layout_team_right})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.layout_team_left:
            {
                LogUtils.dTag(TAG, "on layout team left click");
                // The side is recorded before the popup opens, so selectedSide names the list that
                // is being shown.
                selectedSide = TEAM_LEFT;
                // setData returns the popup itself, which allows the call to be chained; a null
                // list is passed through when setTeamLists has not stored lists.
                dropDownPopup.setData(leftTeams).showAsDropDown(mLayoutLeftTeam);
                break;
            }
            case R.id.layout_team_right:
            {
                selectedSide = TEAM_RIGHT;
                LogUtils.dTag(TAG, "on layout team right click");
                dropDownPopup.setData(rightTeams).showAsDropDown(mLayoutRightTeam);
                break;
            }
            default:
        }
    }

    public void setOnTeamSelectedListener(OnTeamSelectedListener listener)
    {
        this.teamSelectedListener = listener;
    }

    /**
     * Returns a new instance on each call, so the left and right placeholders are never the same
     * object.
     */
    private TeamResp createAllTeam()
    {
        return new TeamResp("全部", null, true);
    }

    public void notifyTeamsSelected()
    {
        // Passes the fields as they are, so a side that was never set is reported as null here,
        // unlike the getters.
        if (teamSelectedListener != null)
            teamSelectedListener.onTeamsSelected(leftTeam, rightTeam);
    }

    public interface OnTeamSelectedListener
    {
        void onTeamsSelected(TeamResp left, TeamResp right);
    }

    public void setTeamLists(List<TeamResp> left, List<TeamResp> right)
    {
        // The current teams are reset even when the lists are rejected below.
        leftTeam = createAllTeam();
        rightTeam = createAllTeam();
        // If either list is null, neither list is stored and the earlier lists stay in use.
        // Calling this again with the same lists adds another placeholder at the front each time.
        if (left != null && right != null)
        {
            left.add(0, leftTeam);
            right.add(0, rightTeam);
            leftTeams = left;
            rightTeams = right;
        }
    }

    public void reset() {
        // Closes the popup first, because the lists it shows are emptied below.
        dropDownPopup.dismiss();
        leftTeam = createAllTeam();
        leftTeam.isSelected = true;
        rightTeam = createAllTeam();
        rightTeam.isSelected = true;
        mTvLeftTeamName.setText(leftTeam.getName());
        mTvRightTeamName.setText(rightTeam.getName());
        // Clears the stored lists in place, which also empties the lists the caller passed to
        // setTeamLists.
        if (leftTeams != null)
            leftTeams.clear();
        if (rightTeams != null)
            rightTeams.clear();
    }

    /**
     * True if either side has no list or an empty one. That holds after reset, and it does not
     * hold after a successful setTeamLists, since each list then holds at least the placeholder.
     */
    public boolean hasNoTeams() {
        return leftTeams == null
                || leftTeams.isEmpty()
                || rightTeams == null
                || rightTeams.isEmpty();
    }
}
