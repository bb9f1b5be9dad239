/*
 * Binds and unbinds GuessAnalyseLayout's view fields for ButterKnife. The constructor finds each
 * view by id under a source view, casts it to the field's type and stores it on the target; unbind
 * later sets each of those fields back to null. ButterKnife.bind(this) in GuessAnalyseLayout
 * resolves this class by name and runs the one-argument constructor, so the layout must already be
 * inflated by then. An instance is used once: after unbind it holds no target, and a second unbind
 * throws.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class GuessAnalyseLayout_ViewBinding implements Unbinder {
    /**
     * The layout being bound. The constructor sets it and unbind clears it, and that cleared state
     * is how a repeated unbind is detected.
     */
    public GuessAnalyseLayout target;

    /**
     * Searches under the target itself, which matches GuessAnalyseLayout inflating its content
     * into itself.
     */
    @UiThread
    public GuessAnalyseLayout_ViewBinding(GuessAnalyseLayout target) {
        this(target, target);
    }

    /**
     * Every lookup must succeed. findRequiredViewAsType throws an IllegalStateException naming the
     * quoted field when the id is absent or the view has a different type. Fields are assigned in
     * order, so a failure stops binding with the earlier fields already set.
     */
    @UiThread
    public GuessAnalyseLayout_ViewBinding(GuessAnalyseLayout target, View source) {
        this.target = target;

        target.leftIconIv = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIconIv'", ImageView.class);
        target.rightIconIv = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIconIv'", ImageView.class);
        target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);
        target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
        target.redNameTv = Utils.findRequiredViewAsType(source, R.id.red_name, "field 'redNameTv'", TextView.class);
        target.blueNameTv = Utils.findRequiredViewAsType(source, R.id.blue_name, "field 'blueNameTv'", TextView.class);
        target.redWinDescTv = Utils.findRequiredViewAsType(source, R.id.red_win_desc, "field 'redWinDescTv'", TextView.class);
        target.blueWinDescTv = Utils.findRequiredViewAsType(source, R.id.blue_win_desc, "field 'blueWinDescTv'", TextView.class);
        target.winRateBar = Utils.findRequiredViewAsType(source, R.id.win_rate_bar, "field 'winRateBar'", SeekBar.class);
        // These five ids must be WinRateRectRedAndBlueLayout views in the layout file, because
        // they are cast to that class here.
        target.oneBloodRateLayout = Utils.findRequiredViewAsType(source, R.id.one_blood_rate, "field 'oneBloodRateLayout'", WinRateRectRedAndBlueLayout.class);
        target.oneTowerRateLayout = Utils.findRequiredViewAsType(source, R.id.one_tower_rate, "field 'oneTowerRateLayout'", WinRateRectRedAndBlueLayout.class);
        target.firstDragonRateLayout = Utils.findRequiredViewAsType(source, R.id.first_dragon_rate, "field 'firstDragonRateLayout'", WinRateRectRedAndBlueLayout.class);
        target.killRateLayout = Utils.findRequiredViewAsType(source, R.id.kill_rate, "field 'killRateLayout'", WinRateRectRedAndBlueLayout.class);
        target.dieRateLayout = Utils.findRequiredViewAsType(source, R.id.die_rate, "field 'dieRateLayout'", WinRateRectRedAndBlueLayout.class);
        target.leftHistoryNameTv = Utils.findRequiredViewAsType(source, R.id.history_left_name, "field 'leftHistoryNameTv'", TextView.class);
        target.leftHistoryWinTv = Utils.findRequiredViewAsType(source, R.id.history_left_win, "field 'leftHistoryWinTv'", TextView.class);
        target.rightHistoryNameTv = Utils.findRequiredViewAsType(source, R.id.history_right_name, "field 'rightHistoryNameTv'", TextView.class);
        target.rightHistoryWinTv = Utils.findRequiredViewAsType(source, R.id.history_right_win, "field 'rightHistoryWinTv'", TextView.class);
        target.leftVsNameTv = Utils.findRequiredViewAsType(source, R.id.vs_left_name, "field 'leftVsNameTv'", TextView.class);
        target.rightVsNameTv = Utils.findRequiredViewAsType(source, R.id.vs_right_name, "field 'rightVsNameTv'", TextView.class);
        target.leftLastDescTv = Utils.findRequiredViewAsType(source, R.id.last_left_desc, "field 'leftLastDescTv'", TextView.class);
        target.rightLastDescTv = Utils.findRequiredViewAsType(source, R.id.last_right_desc, "field 'rightLastDescTv'", TextView.class);
        target.leftWillDescTv = Utils.findRequiredViewAsType(source, R.id.will_left_desc, "field 'leftWillDescTv'", TextView.class);
        target.rightWillDescTv = Utils.findRequiredViewAsType(source, R.id.will_right_desc, "field 'rightWillDescTv'", TextView.class);
        target.leftContinueWinTv = Utils.findRequiredViewAsType(source, R.id.left_continue_win, "field 'leftContinueWinTv'", TextView.class);
        target.rightContinueWinTv = Utils.findRequiredViewAsType(source, R.id.right_continue_win, "field 'rightContinueWinTv'", TextView.class);
        // Looked up only as a ViewGroup, so any container type in the layout file satisfies it.
        target.analyseLayout = Utils.findRequiredViewAsType(source, R.id.sub_analyse_layout, "field 'analyseLayout'", ViewGroup.class);
        // The RecyclerViews must be found here because GuessAnalyseLayout's constructor sets their
        // managers and adapters right after binding.
        target.historyMatchRv = Utils.findRequiredViewAsType(source, R.id.rv_history_match, "field 'historyMatchRv'", RecyclerView.class);
        target.leftLastCombatRv = Utils.findRequiredViewAsType(source, R.id.rv_left_last_combat, "field 'leftLastCombatRv'", RecyclerView.class);
        target.rightLastCombatRv = Utils.findRequiredViewAsType(source, R.id.rv_right_last_combat, "field 'rightLastCombatRv'", RecyclerView.class);
        target.leftWillCombatRv = Utils.findRequiredViewAsType(source, R.id.rv_left_will_combat, "field 'leftWillCombatRv'", RecyclerView.class);
        target.rightWillCombatRv = Utils.findRequiredViewAsType(source, R.id.rv_right_will_combat, "field 'rightWillCombatRv'", RecyclerView.class);
        target.leftTeamMemberRv = Utils.findRequiredViewAsType(source, R.id.rv_left_team_member, "field 'leftTeamMemberRv'", RecyclerView.class);
        target.rightTeamMemberRv = Utils.findRequiredViewAsType(source, R.id.rv_right_team_member, "field 'rightTeamMemberRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuessAnalyseLayout target = this.target;
        // A second call throws IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding no longer refers to the layout.
        this.target = null;

        target.leftIconIv = null;
        target.rightIconIv = null;
        target.leftNameTv = null;
        target.rightNameTv = null;
        target.redNameTv = null;
        target.blueNameTv = null;
        target.redWinDescTv = null;
        target.blueWinDescTv = null;
        target.winRateBar = null;
        target.oneBloodRateLayout = null;
        target.oneTowerRateLayout = null;
        target.firstDragonRateLayout = null;
        target.killRateLayout = null;
        target.dieRateLayout = null;
        target.leftHistoryNameTv = null;
        target.leftHistoryWinTv = null;
        target.rightHistoryNameTv = null;
        target.rightHistoryWinTv = null;
        target.leftVsNameTv = null;
        target.rightVsNameTv = null;
        target.leftLastDescTv = null;
        target.rightLastDescTv = null;
        target.leftWillDescTv = null;
        target.rightWillDescTv = null;
        target.leftContinueWinTv = null;
        target.rightContinueWinTv = null;
        target.analyseLayout = null;
        target.historyMatchRv = null;
        target.leftLastCombatRv = null;
        target.rightLastCombatRv = null;
        target.leftWillCombatRv = null;
        target.rightWillCombatRv = null;
        target.leftTeamMemberRv = null;
        target.rightTeamMemberRv = null;
    }
}
