/*
 * Shows a match's score table inside a GameMatchesResultFragment. Pull-to-refresh, or
 * startRefreshing, reads the parent's selected match, marks the parent as loading and asks the
 * presenter for that match's table. The presenter answers through showScoreBoard or onLoadFailed,
 * then onLoadFinished. That last call compares the requested id with the current selection and
 * starts another refresh when they differ.
 */
package com.dravoro.lydj.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.ScoreBoardResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.contract.MatchResultContract;
import app.dialog.BaseFragment;
import app.listener2.ScoreBoardAdapter;
import com.base.core.mvp.contract.MvpContract;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ScoreBoardFragment extends BaseFragment implements MatchResultContract.ScoreBoardView {

    public MatchResultContract.MatchResultPresenterApi presenter;

    public BaseQuickAdapter<ScoreBoardResp, BaseViewHolder> scoreAdapter;

    public EmptyListLayout emptyLayout;

    /**
     * Id of the match last requested; 0 until the first refresh sends a request.
     */
    public int matchId = 0;

    @BindView(R.id.rlv_score)
    public RecyclerView mRlvScore;

    @BindView(R.id.layout_bg)
    public FrameLayout mLayoutBg;

    @BindView(R.id.refresh)
    public SmartRefreshLayout mSmartRefreshLayout;


    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // The parent must be a GameMatchesResultFragment. With no match in its strip there is no
        // table to ask for. The id is stored so onPageLoadFinished can tell whether the selection
        // changed meanwhile.
        GameMatchesResultFragment fragment = (GameMatchesResultFragment) getParentFragment();
        String matchId = fragment.getSelectedMatch().getMatchId();
        if (TextUtils.isEmpty(matchId)) {
            refreshLayout.finishRefresh();
            return;
        }
        setParentLoading(true);
        this.matchId = Integer.parseInt(matchId);
        presenter.loadScoreBoard(this.matchId);
    }

    /**
     * Does nothing when the parent is not a GameMatchesResultFragment, unlike the casts in
     * onRefreshRequested and onLoadFinished.
     */
    private void setParentLoading(boolean loading) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof GameMatchesResultFragment) {
            ((GameMatchesResultFragment) fragment).setLoading(loading);
        }
    }


    /**
     * @return 实例
     */
    public static ScoreBoardFragment newInstance() {
        return new ScoreBoardFragment();
    }

    @Override
    public void showScoreBoard(List<ScoreBoardResp> scoreResp) {
        // Resetting the empty view to its empty state first means an error state left by
        // onLoadFailed does not stay on screen when the next answer has no rows.
        emptyLayout.showEmpty();
        scoreAdapter.setNewData(scoreResp);

        // The background frame shows only when at least one row arrived; a null or empty list
        // hides it.
        if (scoreResp != null && !scoreResp.isEmpty()) {
            mLayoutBg.setVisibility(View.VISIBLE);
        } else {
            mLayoutBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {

        //关闭刷新功能
        mSmartRefreshLayout.setEnableLoadMore(false);

        // With load-more off, a refresh is the only way data arrives, and each refresh goes
        // through onRefreshRequested.
        mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            //刷新数据
            onRefreshRequested(refreshLayout);
        });

        //初始化适配器
        scoreAdapter = new ScoreBoardAdapter(this, R.layout.item_score);

        //设置空列表为默认布局
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_score_board);
        scoreAdapter.setEmptyView(emptyLayout);

        mRlvScore.setAdapter(scoreAdapter);

        // Inflated with no parent and added as an adapter header, so it sits above the rows and
        // scrolls with them.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.item_score_board_header, null);

        // 设置头部
        scoreAdapter.addHeaderView(header);
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        mSmartRefreshLayout.finishRefresh();
        setParentLoading(false);
        GameMatchesResultFragment fragment = (GameMatchesResultFragment) getParentFragment();
        // If the parent's selection moved to another match during the load, autoRefresh starts a
        // load for the current one; e.g. match 5 was requested and 7 is now selected, so a refresh
        // for 7 follows.
        if (matchId != Integer.parseInt(fragment.getSelectedMatch().getMatchId())) {
            LogUtils.d(" two id not the same");

            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int responseCode) {
        // A failure shows the error state and hides the background frame; rows already in the
        // adapter are not cleared.
        emptyLayout.showError();
        mLayoutBg.setVisibility(View.GONE);
    }

    @Override
    public void setHasMore(boolean visible) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score_board;
    }
}
