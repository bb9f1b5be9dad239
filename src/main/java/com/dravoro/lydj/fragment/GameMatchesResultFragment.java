/*
 * Shows a horizontal strip of matches above a pager. The pager holds a MatchResultFragment page
 * and, only when a game id was passed, a ScoreBoardFragment page as well. initData reads the game
 * id and title from the arguments, builds the strip and pager in setupViews, then asks the
 * presenter for matches. showMatches puts an "全部" entry with a null match id at the front of the
 * strip. Tapping an entry moves the isSelected flag and selectedMatch, then reloads the visible
 * page; switching tabs removes or restores the "全部" entry. getSelectedMatch, getGameId and
 * getTitle expose this state to other classes.
 */
package com.dravoro.lydj.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.layout.GuessTabLayout;

import app.dialog.BaseFragment;
import app.listener2.MatchSelectAdapter;
import app.adapter.ListFragmentPagerAdapter;
import app.contract.GameMatchesContract;
import app.util.AppInfo;

import java.util.List;

public class GameMatchesResultFragment extends BaseFragment implements GameMatchesContract.GameMatchesView {

    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_TITLE = "title";
    public GameMatchesContract.GameMatchesPresenterApi presenter;
    public BaseQuickAdapter<MatchResp, BaseViewHolder> topicAdapter;
    public ListFragmentPagerAdapter<Fragment> pagerAdapter;
    /**
     * Empty or null means there is no score-board page and the right tab is disabled.
     */
    public String gameId;
    /**
     * The one entry whose isSelected flag is true; onTopicClick and onTabSelected clear the old
     * entry's flag before they replace it.
     */
    public MatchResp selectedMatch;
    public String title;

    /**
     * Read from the same KEY_TITLE argument as title; getTitle returns this copy.
     */
    public String displayTitle;

    @BindView(R.id.rlv_topic)
    public RecyclerView mRlvTopic;
    @BindView(R.id.vp_match_history_score)
    public ViewPager mVpMatchHistoryScore;
    @BindView(R.id.guess_tab_layout)
    public GuessTabLayout mGuessTabLayout;
    /**
     * Set from outside through setLoading; while true, onTopicClick ignores taps so the selection
     * cannot change mid-request.
     */
    public boolean loading;

    /**
     * Static access to the private createCornerRadii for other classes; the fragment must be
     * attached, because getResources needs a context.
     */
    public static float[] cornerRadiiOf(GameMatchesResultFragment fragment) {
        return fragment.createCornerRadii();
    }

    public static GameMatchesResultFragment newInstance(String gameId,
                                                        String title) {
        GameMatchesResultFragment fragment = new GameMatchesResultFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GAME_ID, gameId);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建圆角半径数组
     *
     * @return 8个相同的圆角半径
     */
    private float[] createCornerRadii() {
        // The dimension is resolved to whole pixels for the current screen density.
        int dimension = getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
        // Android corner-radius arrays hold 8 floats, an x and a y radius for each of the four
        // corners, so setting all eight gives evenly rounded corners.
        float[] radii = new float[8];
        radii[0] = dimension;
        radii[1] = dimension;
        radii[2] = dimension;
        radii[3] = dimension;
        radii[4] = dimension;
        radii[5] = dimension;
        radii[6] = dimension;
        radii[7] = dimension;
        return radii;
    }

    private void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlvTopic.setLayoutManager(manager);
        // The adapter is given this fragment along with the item layout.
        topicAdapter = new MatchSelectAdapter(this, R.layout.item_match_topic);
        mRlvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicClick(adapter, view, position));

        // Without a game id there is no score-board page, so the right tab must not be selectable.
        if (hasNoGameId()) {
            mGuessTabLayout.setRightEnabled(false);
        }
        if (hasNoGameId()) {
            // Single page: index 0 is always MatchResultFragment, and onTabSelected's cast of
            // index 1 depends on the two-page branch below.
            pagerAdapter = new ListFragmentPagerAdapter<>(getChildFragmentManager())
                    .addItems(MatchResultFragment.newInstance());
        } else {
            pagerAdapter = new ListFragmentPagerAdapter<>(getChildFragmentManager())
                    .addItems(MatchResultFragment.newInstance())
                    .addItems(ScoreBoardFragment.newInstance());
        }

        mVpMatchHistoryScore.setAdapter(pagerAdapter);
        // Starts on the history page, which matches the "全部" entry being present at index 0 of the
        // strip.
        mVpMatchHistoryScore.setCurrentItem(0);
        mGuessTabLayout.setOnGuessTabSelectedListener((status, isRight) -> onTabSelected(status, isRight));
    }

    /**
     * Index of the highlighted strip entry. It starts at 0 to match the "全部" entry that
     * showMatches inserts at index 0. onTabSelected sets it to -1 because the list shifts, so the
     * next tap is never treated as a repeat.
     */
    public int selectedPosition = 0;

    /**
     * 历史赛事顶部赛事切换
     *
     * @param adapter  适配器
     * @param view     选项
     * @param position 索引
     */
    private void onTopicClick(BaseQuickAdapter adapter, View view, int position) {

        // Tapping the highlighted entry again does nothing, which avoids a needless reload.
        if (selectedPosition == position) {
            return;
        }

        if (loading) {
            return;
        }

        selectedPosition = position;

        List<MatchResp> data = adapter.getData();

        // Null before any list has loaded, unless getSelectedMatch has created a placeholder.
        if (selectedMatch != null) {
            selectedMatch.isSelected = false;
        }

        selectedMatch = data.get(position);

        selectedMatch.isSelected = true;

        // This is the same ListFragmentPagerAdapter instance as pagerAdapter, read back from the
        // pager.
        ListFragmentPagerAdapter currentAdapter = (ListFragmentPagerAdapter) mVpMatchHistoryScore.getAdapter();

        // A null or empty match id marks the "全部" entry. In that case only a visible history page
        // reloads, and a visible score-board page is left as it is.
        if (TextUtils.isEmpty(data.get(position).getMatchId())) {
            Fragment fm = currentAdapter.getItem(mVpMatchHistoryScore.getCurrentItem());

            if (fm instanceof MatchResultFragment) {
                MatchResultFragment fragment = (MatchResultFragment) fm;
                // The team filter is cleared before the reload so the new match is not filtered by
                // a team from the old one.
                fragment.clearTeamSelection();
                fragment.requestFromParent();
                fragment.refresh();
            }
        } else {
            // 如果选择了具体的赛事
            Fragment fm = currentAdapter.getItem(mVpMatchHistoryScore.getCurrentItem());
            if (fm instanceof MatchResultFragment) {
                MatchResultFragment fragment = (MatchResultFragment) fm;
                fragment.clearTeamSelection();
                fragment.requestFromParent();
                fragment.refresh();
            } else if (fm instanceof ScoreBoardFragment) {
                ((ScoreBoardFragment) fm).startRefreshing();
            }
        }
        // Redraws every item so both the old and the new isSelected flags show.
        adapter.notifyDataSetChanged();
    }

    /**
     * 历史赛程切换
     *
     * @param status 选中的标签索引
     */
    private void onTabSelected(int status, boolean isRight) {
        // Reselecting the current page is ignored, which also keeps the "全部" entry from being
        // removed or added twice.
        if (mVpMatchHistoryScore.getCurrentItem() == status) {
            return;
        }
        mVpMatchHistoryScore.setCurrentItem(status);
        // Status 1 is the score-board page, which exists only when gameId is non-empty.
        if (status == 1) {
            // 当前子Fragment是赛程
            List<MatchResp> data = topicAdapter.getData();
            if (!data.isEmpty()) {
                // 赛程移除全部按钮
                MatchResp remove = data.remove(0);
                // 如果默认选中了全部按钮
                if (remove.isSelected && !data.isEmpty()) {
                    remove.isSelected = false;
                    selectedMatch = data.get(0);
                    selectedMatch.isSelected = true;
                }
            }
            selectedPosition = -1;
            topicAdapter.notifyDataSetChanged();
            // 赛程告知请求
            ((ScoreBoardFragment) ((ListFragmentPagerAdapter) mVpMatchHistoryScore.getAdapter()).getItem(1)).startRefreshing();
        } else {
            List<MatchResp> data = topicAdapter.getData();
            // Nothing is added to an empty strip, and the "全部" entry is never added twice.
            if (data.isEmpty() || TextUtils.isEmpty(data.get(0).getMatchId())) {
                return;
            }
            // 当前子页面是历史数据
            data.add(0, new MatchResp(null, "全部", false));
            selectedPosition = -1;
            topicAdapter.notifyDataSetChanged();
            // 历史记告知请求
            ((MatchResultFragment) ((ListFragmentPagerAdapter) mVpMatchHistoryScore.getAdapter()).getItem(0)).refresh();
        }
    }

    /**
     * 是否没有游戏ID
     *
     * @return true 代表没有游戏ID
     */
    private boolean hasNoGameId() {
        // True for both a null and an empty string, e.g. when the arguments lacked KEY_GAME_ID.
        return TextUtils.isEmpty(gameId);
    }

    @Override
    public void initData() {
        // With no arguments, gameId stays null, which gives the single-page layout.
        Bundle args = getArguments();
        if (args != null) {
            gameId = args.getString(KEY_GAME_ID);
            title = args.getString(KEY_TITLE);
            presenter.loadFilteredMatches(gameId, title);
            displayTitle = args.getString(KEY_TITLE);
        }


        // setupViews creates topicAdapter, which showMatches and onHiddenChanged use, so it runs
        // before matches are requested.
        setupViews();
        presenter.loadMatches();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with an empty strip, for example after an empty or failed first load,
        // the list is requested again.
        if (!hidden && topicAdapter.getData().isEmpty()) {
            presenter.loadMatches();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 显示赛事列表
     *
     * @param matches 赛事列表
     */
    @Override
    public void showMatches(List<MatchResp> matches) {
        // An empty or null list leaves the strip unchanged, and no "全部" entry is added.
        if (AppInfo.isNullOrEmpty(matches)) {
            return;
        }

        // Each new list gets a fresh "全部" entry, selected by default, as the current selection.
        selectedMatch = new MatchResp(null, "全部", true);

        // Modifies the caller's list in place, so the "全部" entry becomes index 0 of the adapter
        // data.
        matches.add(0, selectedMatch);

        topicAdapter.setNewData(matches);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmemt_game_matches_result;
    }

    public MatchResp getSelectedMatch() {
        // Before any list has loaded, returns a selected "全部" placeholder. That placeholder is not
        // added to the strip.
        if (selectedMatch == null) {
            selectedMatch = new MatchResp(null, "全部", true);
        }
        return selectedMatch;
    }

    public String getGameId() {
        return gameId;
    }

    public String getTitle() {
        return displayTitle;
    }

    public void refreshCurrentFragment() {
        // Null until setupViews has run, so calls made earlier are ignored.
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(mVpMatchHistoryScore.getCurrentItem());
        if (fragment instanceof MatchResultFragment) {
            MatchResultFragment parent = (MatchResultFragment) fragment;
            // Resets the team selector directly, where onTopicClick calls clearTeamSelection, and
            // then reloads the page.
            parent.mTeamVsSelectLayout.reset();
            parent.requestFromParent();
            parent.refresh();
        }
    }

    /**
     * 设置赛程加载状态
     *
     * @param loading 是否正在加载赛程
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // 还没有赛事数据时重新请求
        if (loading && topicAdapter != null && (topicAdapter.getData() == null || topicAdapter.getData().isEmpty())) {
            presenter.loadMatches();
        }
    }

}
