/*
 * Displays a match analysis comparing two teams, with team A on the left (red) side and team B on
 * the right (blue) side. The constructor inflates the layout, binds its views and connects seven
 * RecyclerViews to adapters that read from the list fields. refreshAnalyse later fills every
 * label, rate bar and list from the AnalyseHolder stored in analyse. Data arrives through
 * setAnalyse, which draws at once only while this view is VISIBLE; otherwise drawing waits until
 * onVisibilityChanged reports VISIBLE. On each refresh the lists are cleared and refilled in
 * place, then every adapter is notified.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.widget.divider.ListDividerDecoration;
import com.dravoro.lydj.R;
import app.guess.ui.GuessAnalyseHistoryAdapter;
import app.guess.ui.GuessAnalyseMatchAdapter;
import app.guess.ui.GuessAnalyseMatchDescAdapter;
import app.guess.ui.GuessAnalyseMatchDescAltAdapter;
import app.guess.ui.GuessAnalyseMatchScoreAdapter;
import app.guess.ui.GuessAnalysePlayerAdapter;
import app.guess.ui.GuessAnalysePlayerAltAdapter;
import com.dravoro.lydj.http.resp.AnalyseResp;
import app.model.AnalyseHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GuessAnalyseLayout extends LinearLayout {
    @BindView(R.id.left_icon)
    public ImageView leftIconIv;

    @BindView(R.id.right_icon)
    public ImageView rightIconIv;

    @BindView(R.id.left_name)
    public TextView leftNameTv;

    @BindView(R.id.right_name)
    public TextView rightNameTv;

    @BindView(R.id.red_name)
    public TextView redNameTv;

    @BindView(R.id.blue_name)
    public TextView blueNameTv;

    @BindView(R.id.red_win_desc)
    public TextView redWinDescTv;

    @BindView(R.id.blue_win_desc)
    public TextView blueWinDescTv;

    @BindView(R.id.win_rate_bar)
    public SeekBar winRateBar;

    /**
     * Five paired bars that refreshAnalyse fills with setRates(team A value, team B value), each
     * value cut down to an int first.
     */
    @BindView(R.id.one_blood_rate)
    public WinRateRectRedAndBlueLayout oneBloodRateLayout;

    @BindView(R.id.one_tower_rate)
    public WinRateRectRedAndBlueLayout oneTowerRateLayout;

    @BindView(R.id.first_dragon_rate)
    public WinRateRectRedAndBlueLayout firstDragonRateLayout;

    @BindView(R.id.kill_rate)
    public WinRateRectRedAndBlueLayout killRateLayout;

    @BindView(R.id.die_rate)
    public WinRateRectRedAndBlueLayout dieRateLayout;

    @BindView(R.id.history_left_name)
    public TextView leftHistoryNameTv;

    @BindView(R.id.history_left_win)
    public TextView leftHistoryWinTv;

    @BindView(R.id.history_right_name)
    public TextView rightHistoryNameTv;

    @BindView(R.id.history_right_win)
    public TextView rightHistoryWinTv;

    @BindView(R.id.vs_left_name)
    public TextView leftVsNameTv;

    @BindView(R.id.vs_right_name)
    public TextView rightVsNameTv;

    @BindView(R.id.last_left_desc)
    public TextView leftLastDescTv;

    @BindView(R.id.last_right_desc)
    public TextView rightLastDescTv;

    @BindView(R.id.will_left_desc)
    public TextView leftWillDescTv;

    @BindView(R.id.will_right_desc)
    public TextView rightWillDescTv;

    @BindView(R.id.left_continue_win)
    public TextView leftContinueWinTv;

    @BindView(R.id.right_continue_win)
    public TextView rightContinueWinTv;

    /**
     * Container of the side-by-side team statistics; refreshAnalyse shows it only when the
     * response carries analysis data and sets it to GONE otherwise.
     */
    @BindView(R.id.sub_analyse_layout)
    public ViewGroup analyseLayout;

    @BindView(R.id.rv_history_match)
    public RecyclerView historyMatchRv;

    @BindView(R.id.rv_left_last_combat)
    public RecyclerView leftLastCombatRv;

    @BindView(R.id.rv_right_last_combat)
    public RecyclerView rightLastCombatRv;

    @BindView(R.id.rv_left_will_combat)
    public RecyclerView leftWillCombatRv;

    @BindView(R.id.rv_right_will_combat)
    public RecyclerView rightWillCombatRv;

    @BindView(R.id.rv_left_team_member)
    public RecyclerView leftTeamMemberRv;

    @BindView(R.id.rv_right_team_member)
    public RecyclerView rightTeamMemberRv;

    /**
     * Source of everything drawn; while it is null, refreshAnalyse returns without touching any
     * view.
     */
    public AnalyseHolder analyse;

    /**
     * These exact list objects are handed to the adapters in the constructor and refilled by
     * refreshAnalyse, so assigning a new list to one of these fields would not reach its adapter.
     */
    public List<AnalyseResp.History> historyList = new ArrayList<>();
    public List<AnalyseResp.Match> leftLastCombatList = new ArrayList<>();
    public List<AnalyseResp.Match> rightLastCombatList = new ArrayList<>();
    public List<AnalyseResp.Match> leftWillCombatList = new ArrayList<>();
    public List<AnalyseResp.Match> rightWillCombatList = new ArrayList<>();
    public List<AnalyseResp.Player> leftTeamMemberList = new ArrayList<>();
    public List<AnalyseResp.Player> rightTeamMemberList = new ArrayList<>();


    /**
     * Declared as the library base type; the concrete adapter subclasses chosen in the constructor
     * decide how each row is bound.
     */
    public BaseQuickAdapter<AnalyseResp.History, BaseViewHolder> historyAdapter;
    public BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> leftLastCombatAdapter;
    public BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> rightLastCombatAdapter;
    public BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> leftWillCombatAdapter;
    public BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> rightWillCombatAdapter;
    public BaseQuickAdapter<AnalyseResp.Player, BaseViewHolder> leftTeamMemberAdapter;
    public BaseQuickAdapter<AnalyseResp.Player, BaseViewHolder> rightTeamMemberAdapter;

    public GuessAnalyseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation into this view must come before ButterKnife.bind, because binding looks up
        // every field's view by id under this view and fails if one is missing.
        LayoutInflater.from(context).inflate(R.layout.layout_guess_analyse, this);
        ButterKnife.bind(this);

        // Each of the five list sections repeats the same steps: an adapter over its backing list,
        // a vertical LinearLayoutManager, an empty view with its own message, setAdapter, then a
        // divider decoration.
        historyAdapter = new GuessAnalyseHistoryAdapter(this, R.layout.item_guess_history_match,
                historyList);
        historyMatchRv.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter.setEmptyView(new GuessAnalyseMatchEmptyLayout(getContext(),
                "暂无历史交锋"));
        historyMatchRv.setAdapter(historyAdapter);
        historyMatchRv.addItemDecoration(createItemDecoration());

        leftLastCombatAdapter = new GuessAnalyseMatchAdapter(this,
                R.layout.item_guess_last_combat, leftLastCombatList);
        leftLastCombatRv.setLayoutManager(new LinearLayoutManager(context));
        leftLastCombatAdapter.setEmptyView(new GuessAnalyseMatchEmptyLayout(getContext(),
                "暂无近期战绩"));
        leftLastCombatRv.setAdapter(leftLastCombatAdapter);
        leftLastCombatRv.addItemDecoration(createItemDecoration());

        // The right-side recent and future lists use different adapter classes from the left ones,
        // while both sides share the same item layouts.
        rightLastCombatAdapter = new GuessAnalyseMatchScoreAdapter(this,
                R.layout.item_guess_last_combat, rightLastCombatList);
        rightLastCombatRv.setLayoutManager(new LinearLayoutManager(context));
        rightLastCombatAdapter.setEmptyView(new GuessAnalyseMatchEmptyLayout(getContext(),
                "暂无近期战绩"));
        rightLastCombatRv.setAdapter(rightLastCombatAdapter);
        rightLastCombatRv.addItemDecoration(createItemDecoration());

        leftWillCombatAdapter = new GuessAnalyseMatchDescAdapter(this,
                R.layout.item_guess_will_combat, leftWillCombatList);
        leftWillCombatRv.setLayoutManager(new LinearLayoutManager(context));
        leftWillCombatAdapter.setEmptyView(new GuessAnalyseMatchEmptyLayout(getContext(),
                "暂无未来赛事"));
        leftWillCombatRv.setAdapter(leftWillCombatAdapter);
        leftWillCombatRv.addItemDecoration(createItemDecoration());

        rightWillCombatAdapter = new GuessAnalyseMatchDescAltAdapter(this,
                R.layout.item_guess_will_combat, rightWillCombatList);
        rightWillCombatRv.setLayoutManager(new LinearLayoutManager(context));
        rightWillCombatAdapter.setEmptyView(new GuessAnalyseMatchEmptyLayout(getContext(),
                "暂无未来赛事"));
        rightWillCombatRv.setAdapter(rightWillCombatAdapter);
        rightWillCombatRv.addItemDecoration(createItemDecoration());

        // Players are laid out five per row; for example, seven players fill one row of five and a
        // second row of two. These two grids get no empty view and no divider.
        leftTeamMemberAdapter = new GuessAnalysePlayerAdapter(this,
                R.layout.item_guess_team_member, leftTeamMemberList);
        leftTeamMemberRv.setLayoutManager(new GridLayoutManager(context, 5));
        leftTeamMemberRv.setAdapter(leftTeamMemberAdapter);

        rightTeamMemberAdapter = new GuessAnalysePlayerAltAdapter(this,
                R.layout.item_guess_team_member, rightTeamMemberList);
        rightTeamMemberRv.setLayoutManager(new GridLayoutManager(context, 5));
        rightTeamMemberRv.setAdapter(rightTeamMemberAdapter);

        // Disabled so the bar only shows a value and cannot be dragged by the user.
        winRateBar.setEnabled(false);
    }

    /**
     * Builds a new divider on every call, so each RecyclerView owns its own decoration instance.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        ListDividerDecoration divider = new ListDividerDecoration(getContext(), 1);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_divide_1dp_eff1f5));
        return divider;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        switch (visibility) {
            case View.VISIBLE:
                refreshAnalyse();
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the whole screen from analyse. Beyond the null check, it needs these to hold:
     * getAnalyse() is non-null, getMatchTeamInfo() has at least two entries, and getRecordInfo(),
     * getFutureMatch() and getPkTeamInfo() are non-null. Each of these is dereferenced without a
     * check; only the history list, the analysis and the per-team sublists are tested for null.
     */
    private void refreshAnalyse() {
        if (analyse == null) {
            return;
        }
        AnalyseResp analyseResp = analyse.getAnalyse();
        int historyLeftWin = 0;
        int historyRightWin = 0;
        // A null history list counts as empty, which leaves both counters at 0.
        int size = analyseResp.getHistoryInfo() == null ? 0 : analyseResp.getHistoryInfo().size();
        // Every team A win counts once for the left wins and once for the right losses
        for (int i = 0; i < size; i++) {
            AnalyseResp.History history = analyseResp.getHistoryInfo().get(i);
            // compareTo ignores scale and the test is strict, so 2.0 against 2, or any tie, counts
            // for neither side. Example: scores 2:1, 0:2 and 2:0 give a count of 2.
            if (new BigDecimal(history.getScoreA()).compareTo(new BigDecimal(history.getScoreB())) > 0) {
                historyLeftWin++;
                historyRightWin++;
            }
        }
        // Without analysis data the statistics block is hidden, and its views keep whatever they
        // showed last.
        if (analyseResp.getAnalysis() != null) {
            AnalyseResp.Analyse left = analyseResp.getAnalysis().getTeamA();
            AnalyseResp.Analyse right = analyseResp.getAnalysis().getTeamB();

            // Example: 5 wins and 3 losses format as "5胜 0平 3 负".
            String redDesc = String.format("%s胜 %s平 %s 负", left.getWinCount(), 0, left.getLossCount());
            // intValue drops the fractional part, so a rate of 66.7 becomes 66 and -0.5 becomes 0.
            int oneBlood = (new BigDecimal(left.getFirstBloodRate())).intValue();
            int oneTower = (new BigDecimal(left.getFirstTowerRate())).intValue();
            int firstDragon = (new BigDecimal(left.getSmallDragonRate())).intValue();
            int kill = (new BigDecimal(left.getKillAverage())).intValue();
            int die = (new BigDecimal(left.getDeathAverage())).intValue();

            String blueDesc = String.format("%s胜 %s平 %s 负", right.getWinCount(), 0, right.getLossCount());
            int oneBlood1 = (new BigDecimal(right.getFirstBloodRate())).intValue();
            int oneTower1 = (new BigDecimal(right.getFirstTowerRate())).intValue();
            int firstDragon1 = (new BigDecimal(right.getSmallDragonRate())).intValue();
            int kill1 = (new BigDecimal(right.getKillAverage())).intValue();
            int die1 = (new BigDecimal(right.getDeathAverage())).intValue();

            redWinDescTv.setText(redDesc);
            blueWinDescTv.setText(blueDesc);

            winRateBar.setProgress(50);
            oneBloodRateLayout.setRates(oneBlood, oneBlood1);
            oneTowerRateLayout.setRates(oneTower, oneTower1);
            firstDragonRateLayout.setRates(firstDragon, firstDragon1);
            killRateLayout.setRates(kill, kill1);
            dieRateLayout.setRates(die, die1);
            analyseLayout.setVisibility(View.VISIBLE);
        } else {
            analyseLayout.setVisibility(View.GONE);
        }

        // Index 0 supplies every left/red text and icon; index 1 supplies every right/blue one.
        AnalyseResp.TeamInfo private1 = analyseResp.getMatchTeamInfo().get(0);
        AnalyseResp.TeamInfo private2 = analyseResp.getMatchTeamInfo().get(1);
        String teamAIcon = private1.getIcon();
        String teamALeader = private1.getName();
        String teamAHistoryWin = String.format("%s胜", historyLeftWin);
        String teamALastCombat = String.format("%s战队近期战绩", teamALeader);
        String teamAWillCombat = String.format("%s 未来赛事", teamALeader);
        String teamAContinueWin = String.format("连胜X%s", private1.getNum());

        String teamBIcon = private2.getIcon();
        String teamBLeader = private2.getName();
        // Team B's history label reuses team A's win count as losses, so the two labels always
        // show the same number, for example "2胜" and "2负".
        String teamBHistoryWin = String.format("%s负", historyRightWin);
        String teamBLastCombat = String.format("%s战队近期战绩", teamBLeader);
        String teamBWillCombat = String.format("%s 未来赛事", teamBLeader);
        // getNum is printed as it is, so a value of 3 gives "连胜X3".
        String teamBContinueWin = String.format("连胜X%s", private2.getNum());

        // Glide loads each icon asynchronously and sets it on its ImageView when the load is
        // ready.
        Glide.with(leftIconIv).load(teamAIcon).into(leftIconIv);
        Glide.with(rightIconIv).load(teamBIcon).into(rightIconIv);
        leftNameTv.setText(teamALeader);
        rightNameTv.setText(teamBLeader);
        redNameTv.setText(teamALeader);
        blueNameTv.setText(teamBLeader);

        leftHistoryNameTv.setText(teamALeader);
        leftHistoryWinTv.setText(teamAHistoryWin);
        rightHistoryNameTv.setText(teamBLeader);
        rightHistoryWinTv.setText(teamBHistoryWin);
        leftVsNameTv.setText(teamALeader);
        rightVsNameTv.setText(teamBLeader);

        leftLastDescTv.setText(teamALastCombat);
        rightLastDescTv.setText(teamBLastCombat);
        leftWillDescTv.setText(teamAWillCombat);
        rightWillDescTv.setText(teamBWillCombat);

        leftContinueWinTv.setText(teamAContinueWin);
        rightContinueWinTv.setText(teamBContinueWin);

        // All seven lists are emptied before any refill. A null source therefore leaves its
        // section empty, showing its empty view where one was set, instead of keeping rows from an
        // earlier holder.
        historyList.clear();
        leftLastCombatList.clear();
        rightLastCombatList.clear();
        leftWillCombatList.clear();
        rightWillCombatList.clear();
        leftTeamMemberList.clear();
        rightTeamMemberList.clear();

        if (analyseResp.getHistoryInfo() != null) {
            historyList.addAll(analyseResp.getHistoryInfo());
        }

        if (analyseResp.getRecordInfo().getTeamA() != null) {
            leftLastCombatList.addAll(analyseResp.getRecordInfo().getTeamA());
        }

        if (analyseResp.getFutureMatch().getTeamA() != null) {
            leftWillCombatList.addAll(analyseResp.getFutureMatch().getTeamA());
        }

        if (analyseResp.getPkTeamInfo().getTeamA() != null) {
            leftTeamMemberList.addAll(analyseResp.getPkTeamInfo().getTeamA());
        }

        if (analyseResp.getRecordInfo().getTeamB() != null) {
            rightLastCombatList.addAll(analyseResp.getRecordInfo().getTeamB());
        }

        if (analyseResp.getFutureMatch().getTeamB() != null) {
            rightWillCombatList.addAll(analyseResp.getFutureMatch().getTeamB());
        }

        if (analyseResp.getPkTeamInfo().getTeamB() != null) {
            rightTeamMemberList.addAll(analyseResp.getPkTeamInfo().getTeamB());
        }

        // Notification comes only after every list is refilled, so each adapter rebinds its rows
        // from complete data.
        historyAdapter.notifyDataSetChanged();
        leftLastCombatAdapter.notifyDataSetChanged();
        leftWillCombatAdapter.notifyDataSetChanged();
        leftTeamMemberAdapter.notifyDataSetChanged();
        rightLastCombatAdapter.notifyDataSetChanged();
        rightWillCombatAdapter.notifyDataSetChanged();
        rightTeamMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the holder and redraws at once only if this view's own visibility flag is VISIBLE;
     * otherwise drawing waits for onVisibilityChanged. getVisibility does not look at ancestors,
     * so a VISIBLE view under a hidden parent still redraws here.
     */
    public void setAnalyse(AnalyseHolder analyse) {
        this.analyse = analyse;
        if (getVisibility() == View.VISIBLE) {
            refreshAnalyse();
        }
    }
}
