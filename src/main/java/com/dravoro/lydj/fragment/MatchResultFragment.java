/*
 * Shows a paged, pull-to-refresh list of match results for the game and match selected in a parent
 * GameMatchesResultFragment, narrowed to the two teams picked in mTeamVsSelectLayout. initData
 * builds the list, asks presenter for the match through loadResult, then reloads page 1 through
 * loadResultsByFilter. Picking teams calls autoRefresh, which leads to onRefresh. The presenter's
 * answers come in through the MatchResultView methods: they fill or extend the adapter, show the
 * team picker, switch load-more on or off and close the spinners. While a load runs the parent is
 * told through setLoading, and that flag is cleared shortly after the load ends.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.http.resp.TeamResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.dravoro.lydj.layout.TeamVsSelectLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.adapter.MatchResultAdapter;
import app.listener2.MatchResultRefreshClickListener;
import app.model.TeamPair;
import app.contract.MatchResultContract;
import app.util.AndroidUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchResultFragment extends BaseFragment implements OnRefreshLoadMoreListener, MatchResultContract.MatchResultView {

    @BindView(R.id.rlv_match_result)
    public RecyclerView mRlvMatchResult;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.teamVsSelectLayout)
    public TeamVsSelectLayout mTeamVsSelectLayout;

    public MatchResultContract.MatchResultPresenterApi presenter;

    public MatchResultAdapter adapter;

    public EmptyListLayout emptyLayout;


    /**
     * page is 1-based: refresh and onRefresh reset it to 1, and onLoadMore advances it by one before loading.
     */
    public int page;

    /**
     * Gives the adapter a 12 dp spacer header and emptyLayout as its empty view. The refresh
     * button inside emptyLayout is handled by MatchResultRefreshClickListener, which receives this
     * fragment.
     */
    private void initViews() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MatchResultAdapter(new ArrayList<>());
        mRlvMatchResult.setAdapter(adapter);

        mTeamVsSelectLayout.setOnTeamSelectedListener(this::onTeamsSelected);

        emptyLayout=new EmptyListLayout(getContext(), R.layout.empty_match_result);
        emptyLayout.setOnRefreshClickListener(new MatchResultRefreshClickListener(this));

        // 添加顶部空间
        View topMarginView = new View(getContext());
        topMarginView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtils.dpToPx(getContext(), 12.0F)));
        adapter.addHeaderView(topMarginView);
        adapter.bindToRecyclerView(mRlvMatchResult);
        adapter.setEmptyView(emptyLayout);
    }

    /**
     * Sends page, together with the parent's game id, the selected match id and both current team
     * ids, to loadResultsByFilter. Without a GameMatchesResultFragment parent nothing is
     * requested: the spinners close at once, and a parent-loading reset is posted for one second
     * later, which checks the parent again when it runs.
     */
    private void loadMatchResults() {
        final Fragment parent = getParentFragment();
        if (!(parent instanceof GameMatchesResultFragment)) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            mRlvMatchResult.postDelayed(() -> notifyParentLoading(false), 1000);
            return;
        }
        final GameMatchesResultFragment gameResultFragment = (GameMatchesResultFragment) parent;
        presenter.loadResultsByFilter(gameResultFragment.getGameId(),
                gameResultFragment.getSelectedMatch().getMatchId(),
                mTeamVsSelectLayout.getCurrentTeamLeft().getTeamId(),
                mTeamVsSelectLayout.getCurrentTeamRight().getTeamId(),
                page);
    }

    /**
     * The two teams passed in are not used here; loadMatchResults reads the current ones from
     * mTeamVsSelectLayout once autoRefresh reaches onRefresh.
     */
    private void onTeamsSelected(TeamResp teamLeft, TeamResp teamRight) {
        mSmartRefreshLayout.autoRefresh();
    }

    private void notifyParentLoading(boolean loading) {
        final Fragment parent = getParentFragment();
        if (parent instanceof GameMatchesResultFragment) {
            ((GameMatchesResultFragment) parent).setLoading(loading);
        }
    }

    /**
     * Asks for no match data while presenter is still null.
     */
    private void requestMatchResults(String gameId, MatchResp matchResp) {
        if (presenter == null) {
            return;
        }

        presenter.loadResult(gameId, matchResp);
    }

    public static MatchResultFragment newInstance() {
        return new MatchResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_result;
    }

    @Override
    public void initData() {
        initViews();
        // Loads only under a GameMatchesResultFragment parent: first the match through
        // requestMatchResults, then page 1 through refresh.
        final Fragment fragment = getParentFragment();
        if (fragment instanceof GameMatchesResultFragment) {
            final GameMatchesResultFragment gameResultFragment = (GameMatchesResultFragment) fragment;
            requestMatchResults(gameResultFragment.getGameId(), gameResultFragment.getSelectedMatch());
            refresh();
        }
    }

    /**
     * 从第一页重新加载
     */
    public void refresh() {
        if (presenter == null) {
            return;
        }
        notifyParentLoading(true);
        page = 1;
        loadMatchResults();
    }

    /**
     * 重置队伍选中状态
     */
    public void clearTeamSelection() {
        if (mTeamVsSelectLayout != null) {
            mTeamVsSelectLayout.reset();
        }
    }

    public void requestFromParent() {
        final Fragment fragment = getParentFragment();
        if (fragment instanceof GameMatchesResultFragment) {
            final GameMatchesResultFragment gameResultFragment = (GameMatchesResultFragment) fragment;
            requestMatchResults(gameResultFragment.getGameId(), gameResultFragment.getSelectedMatch());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so after page 1 the next load asks for page 2.
        page++;
        notifyParentLoading(true);
        loadMatchResults();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        notifyParentLoading(true);
        loadMatchResults();
    }

    @Override
    public void showMatchResults(List<MultiItemEntity> results, boolean first) {
        // A first page replaces the list and scrolls to the top. A later page is appended, and a
        // later page that is null or empty leaves the data as it was.
        if (first) {
            adapter.setNewData(results);
            mRlvMatchResult.scrollToPosition(0);
        } else if (results != null && !results.isEmpty()) {
            final List<MultiItemEntity> oldData = adapter.getData();
            // With no earlier rows there is no header to clash with, so the page is appended
            // whole.
            if (oldData.isEmpty()) {
                adapter.addData((Collection) results);
                return;
            }
            // Two pages can repeat the date header of the last day shown. When the old list ends
            // with a match and the new page starts with a DateItem, the header is rebuilt from the
            // first ten characters of that match's begin time plus its Chinese weekday, and an
            // equal DateItem is removed from results, so results must be mutable. A begin time
            // shorter than ten characters makes substring throw.
            final MultiItemEntity lastOldItem = oldData.get(oldData.size() - 1);
            if (lastOldItem instanceof MatchResultAdapter.MatchResultItem &&
                    results.get(0) instanceof MatchResultAdapter.DateItem) {
                final String ldtStr = ((MatchResultAdapter.MatchResultItem) lastOldItem)
                        .match.getBeginTime();
                final String week = TimeUtils.getChineseWeek(ldtStr);
                final String header = String.format("%s %s", ldtStr.substring(0, 10), week);

                if (header.equals(((MatchResultAdapter.DateItem) results.get(0)).date)) {
                    results.remove(0);
                }
            }
            adapter.addData((Collection) results);
        }
        emptyLayout.showEmpty();
    }

    @Override
    public void showScoreSummary(TeamPair teamPair) {
        mTeamVsSelectLayout.setVisibility(View.VISIBLE);
        mTeamVsSelectLayout.setTeamLists(teamPair.getHomeTeams(), teamPair.getAwayTeams());
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // hasMore switches pull-up loading on or off directly, so onLoadMore fires only while the
        // last answer reported more pages.
        mSmartRefreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        // Refresh and load-more are both closed with the same flag, since either may be running.
        // The parent's loading state is cleared 200 ms later.
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore(success);
        mRlvMatchResult.postDelayed(() -> notifyParentLoading(false), 200);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int code) {
        emptyLayout.showError();
    }
}
