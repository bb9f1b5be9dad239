/*
 * Shows one game project's paged list of guessable matches and lets the user expand a match's
 * analysis or its betting content. List loads go through the presenter and come back in
 * showMatchList, onLoadFinished and setHasMore. Opening the analysis section requests match data,
 * which returns in showBetSlip. Opening the content section subscribes the shared odds socket to
 * that match's game id, so onData can update the visible content and the odds in an open bet
 * dialog. The socket binder comes from MainActivity's LiveData under a key of TAG plus the project
 * id, and is released in onDestroyView. initData must run before any callback, because it creates
 * the adapter, dialogs and empty view, which later methods use without null checks.
 */
package com.dravoro.lydj.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.http.resp.OddSocketResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.dravoro.lydj.layout.GuessContentLayout;
import com.dravoro.lydj.service.OddSocketService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.dialog.EventBusFragment;
import app.event.EventTracker;
import com.base.core.mvp.contract.MvpContract;
import app.adapter.GuessListAdapter;
import app.adapter.GuessListAdapter.GuessItem;
import app.adapter.GuessListAdapter.GuessNotiItem;
import app.dialog2.BottomDialog;
import app.model.AnalyseHolder;
import app.model.FilterData;
import app.listener2.GuessSubGuessingLoadMoreListener;
import app.listener2.GuessSubGuessingStateObserver;
import app.listener2.GuessCountDownListener;
import app.listener2.GuessSubGuessingRefreshClickListener;
import app.contract.MatchContract;
import app.util.AndroidUtils;
import app.util.UserPrefs;
import app.util.AppInfo;
import app.util.GuessConverter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GuessSubGuessingFragment extends EventBusFragment
        implements OddSocketService.OddListener, MatchContract.MatchListView, MatchContract.MatchBetView {

    /**
     * Joined with the project's yeZiId to form the listener key, so fragments for different
     * projects register separately on the shared binder; project id 3 gives
     * "GuessSubGuessingFragment3".
     */
    public static final String TAG = "GuessSubGuessingFragment";
    /**
     * Bundle key for the project's yeZiId, written by newInstance and read back in initData.
     */
    public static final String ARG_PROJECT_ID = "PROJECT_ID";

    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.narrow)
    public View narrowIv;

    public GuessListAdapter adapter;
    public EmptyListLayout emptyLayout;

    public GameProject gameProject;
    /**
     * List backing the adapter; it is changed in place and then followed by a notify call on the
     * adapter.
     */
    public List<MultiItemEntity> items = new ArrayList<>();
    /**
     * Page number last confirmed by the presenter; pull-to-refresh resets it to 1.
     */
    public int page = 1;

    public BetDialog betDialog;
    public Dialog successDialog, failureDialog;
    /**
     * Content layout of the item whose bet dialog was opened last; it is refreshed when that
     * dialog is dismissed.
     */
    public GuessContentLayout contentLayout;

    /**
     * Stays null until MainActivity's binder LiveData emits; until then, startSocket and
     * stopSocket do nothing.
     */
    public OddSocketService.OddBinder socketClient;

    public MatchContract.MatchPresenterApi presenter;

    /**
     * Only the yeZiId is stored in the arguments, so initData rebuilds the GameProject through
     * valueOf.
     */
    public static GuessSubGuessingFragment newInstance(GameProject gameProject) {
        int projectId = gameProject.getYeZiId();
        Bundle args = new Bundle();
        args.putInt(ARG_PROJECT_ID, projectId);
        GuessSubGuessingFragment fragment = new GuessSubGuessingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guess_sub_guessing;
    }

    @Override
    public void initData() {

        // Without arguments, the fragment falls back to GameProject.ALL.
        if (getArguments() != null) {
            gameProject = GameProject.valueOf(getArguments().getInt(ARG_PROJECT_ID));
        } else {
            gameProject = GameProject.ALL;
        }

        createDialogs();

        setupList();

        refreshLayout.setOnLoadMoreListener(new GuessSubGuessingLoadMoreListener(this));

        // Only a MainActivity host supplies the odds binder; under any other host, socketClient
        // stays null and odds updates never arrive.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getOddBinderLiveData().observe(this, binder -> {
                socketClient = binder;
                // The same key is used in onDestroyView to remove this listener.
                socketClient.addListener(this, TAG + gameProject.getYeZiId());
            });
        }

        // The shared guess state is observed only when this fragment sits in a GuessSubFragment
        // nested inside a GuessFragment.
        if (getParentFragment() instanceof GuessSubFragment && getParentFragment().getParentFragment() instanceof GuessFragment) {
            ((GuessFragment) getParentFragment().getParentFragment()).getState().observe(this, new GuessSubGuessingStateObserver(this));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the binder so it stops calling into a fragment whose views are gone.
        if (socketClient != null) {
            socketClient.removeListener(TAG + gameProject.getYeZiId());
            socketClient = null;
        }
    }

    /**
     * Resets every GuessItem's choice to 0 to collapse all of them, keeps the selected row at the
     * top, and redraws every row. It then hides the button and stops the socket, because no
     * content section is open any more.
     */
    @OnClick(R.id.narrow)
    public void onNarrowClick() {
        for (MultiItemEntity item : items) {
            if (item instanceof GuessItem) {
                GuessItem gi = (GuessItem) item;
                gi.choice = 0;
            }
        }
        int pp = adapter.getSelectedPosition();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pp, 0);
        }
        adapter.notifyItemRangeChanged(0, items.size());
        narrowIv.setVisibility(View.INVISIBLE);
        stopSocket();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (betDialog != null && betDialog.isShowing()) {
            betDialog.loadRiskAmounts();
        }
    }

    /**
     * An offset of 0 puts the item's top at the top of the list; if there is no layout manager
     * yet, the call returns without scrolling.
     */
    public void scrollToItem(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        lm.scrollToPositionWithOffset(position, 0);
    }

    public void stopSocket() {
        if (socketClient != null) {
            socketClient.stop();
        }
    }

    private void startSocket(String gameId) {
        if (socketClient != null) {
            socketClient.subscribe(gameId);
        }
    }

    private void setupList() {
        adapter = new GuessListAdapter(items);
        adapter.setCountDownListener(new GuessCountDownListener(this));
        // A user who is not logged in gets the login/register dialog instead of the bet dialog.
        // Otherwise the tapped bet is loaded into the reused betDialog, and the item's layout is
        // remembered for refreshing when the dialog closes.
        adapter.setContentListener((bo, layout) -> {
            if (!UserPrefs.isLoggedIn(getContext())) {
                AndroidUtils.showLoginRegisterDialog((AppCompatActivity)getContext());
                return;
            }
            betDialog.setBet(bo);
            betDialog.show();
            contentLayout = layout;
        });
        // Handles two child views of a match row, the analysis toggle and the content toggle; taps
        // on notification items are ignored.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, v, i) -> {
            int vId = v.getId();
            MultiItemEntity item = items.get(i);
            if (item instanceof GuessItem) {
                GuessItem gi = (GuessItem) item;
                // Expanding the analysis scrolls the row to the top, marks it selected and redraws
                // it. Either way the socket is stopped, since live odds are followed only for an
                // open content section.
                if (vId == R.id.analyse) {
                    scrollToItem(i);
                    adapter.setSelectedPosition(i);
                    gi.toggleSideA();
                    baseAdapter.notifyItemChanged(i);
                    narrowIv.setVisibility(gi.isSideAChosen() ? View.VISIBLE : View.INVISIBLE);
                    // load the analysis only once per match
                    if (gi.isSideAChosen() && gi.analyse == null) {
                        String gameId = gi.guessResp.getGameId();
                        int eventId = gi.guessResp.getEventId();
                        // The result arrives later in showBetSlip, which finds the row by this
                        // game id.
                        presenter.loadMatchesByEvent(gameId, eventId);
                    }
                    stopSocket();
                }
                // Toggles the content section. The row is redrawn here only when its detail
                // already has keywords; when it has none, onData fills in the detail from the
                // first socket message and redraws the row then.
                if (vId == R.id.content) {
                    adapter.setSelectedPosition(i);
                    gi.toggleSideB();
                    if (gi.detail.getKeywords().size() != 0) {
                        scrollToItem(i);
                        baseAdapter.notifyItemChanged(i);
                    }
                    narrowIv.setVisibility(gi.isSideBChosen() ? View.VISIBLE : View.INVISIBLE);
                    // Subscribes the socket to this match and posts event 10 with the project id;
                    // fragments for other projects react to it in onEventBusMessage by clearing
                    // their selection.
                    if (gi.isSideBChosen()) {
                        startSocket(gi.guessResp.getGameId());
                        Bundle bundle = new Bundle();
                        bundle.putInt("yeZiId", gameProject.getYeZiId());
                        EventTracker.post(10, bundle);
                    }
                    else {
                        stopSocket();
                    }
                }
            }
        });
        // Uses a 200 ms change animation for the expand and collapse redraws.
        recyclerView.getItemAnimator().setChangeDuration(200L);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_guessing);
        emptyLayout.setOnRefreshClickListener(new GuessSubGuessingRefreshClickListener(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);

        // Reloads from page 1; showMatchList then replaces the whole list instead of appending to
        // it.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.loadMatchesByGame(gameProject, page);
        });
    }

    private void createDialogs() {

        betDialog = new BetDialog(getContext());
        // A bet result shows the success bottom dialog when it succeeds and the failure dialog
        // when it fails.
        betDialog.setListener(success -> {
            if (success) {
                successDialog.show();
            } else {
                failureDialog.show();
            }
        });
        // Refreshes the row the bet was placed from, so it reflects the bet after the dialog
        // closes.
        betDialog.setOnDismissListener(d -> {
            if (contentLayout != null) {
                contentLayout.refresh();
            }
        });

        // Both tip strings are parsed as HTML into Spanned text for the tv_tips view of each
        // bottom dialog.
        String tips = getResources().getString(R.string.guess_success_tips);
        Spanned tipsHtml = Html.fromHtml(tips);
        tips = getResources().getString(R.string.contact_customer_service_tips);
        Spanned csTips = Html.fromHtml(tips);

        successDialog = new BottomDialog(getContext(), R.layout.dialog_guess_success)
                .setOnViewClick(R.id.tv_view_order, (dialog, v) -> {
                    dialog.dismiss();
                    startActivity(new Intent(getContext(), MyBetActivity.class));
                })
                .setOnViewClick(R.id.tv_guess_continue, (dialog, v) -> {
                    dialog.dismiss();
                })
                .setOnViewClick(R.id.iv_close, (dialog, v) -> {
                    dialog.dismiss();
                })
                .setText(R.id.tv_tips, tipsHtml);
        successDialog.setCanceledOnTouchOutside(true);

        failureDialog = new BottomDialog(getContext(), R.layout.dialog_guess_failure)
                .setOnViewClick(R.id.tv_guess_again, (dialog, v) -> {
                    dialog.dismiss();
                    // "Guess again" reopens the bet dialog with the same bet option, if one is
                    // still set.
                    if (betDialog.getBet() != null) {
                        betDialog.setBet(betDialog.getBet());
                        betDialog.show();
                    }
                })
                .setOnViewClick(R.id.tv_contact_customer_service, (dialog, v) -> {
                    AppInfo.openOnlineService(getContext());
                    dialog.dismiss();
                })
                .setOnViewClick(R.id.iv_close, (dialog, v) -> {
                    dialog.dismiss();
                })
                .setText(R.id.tv_tips, csTips);
        failureDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onEventBusMessage(int type, Bundle msg) {
        if (type == 15) {
            // close an open bet dialog
            if (betDialog != null && betDialog.isShowing()) {
                betDialog.dismiss();
            }
        } else if (type == 10) {
            // a match was opened in another project's list: clear this list's choice
            int yeZiId = msg.getInt("yeZiId");
            // A fragment ignores its own event 10, since the ids match; any other project clears
            // its highlighted row and hides its narrow button.
            if (gameProject != GameProject.valueOf(yeZiId)) {
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
                narrowIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Page 1 replaces the list and puts a notification item first when oddsChangeNum is non-zero;
     * later pages append. For example, page 1 with oddsChangeNum 3 and 20 matches gives 21
     * entries, the first a GuessNotiItem with count 3. The narrow button is hidden and the socket
     * stopped because the list was rebuilt.
     */
    @Override
    public void showMatchList(List<MultiItemEntity> items, int page, int oddsChangeNum) {
        this.page = page;
        if (page == 1) {
            this.items.clear();
            if (oddsChangeNum != 0) {
                GuessNotiItem noti = new GuessNotiItem();
                noti.count = oddsChangeNum;
                this.items.add(noti);
            }
        }
        this.items.addAll(items);
        adapter.notifyDataSetChanged();

        emptyLayout.showEmpty();
        if (narrowIv.getVisibility() == View.VISIBLE) {
            narrowIv.setVisibility(View.INVISIBLE);
        }

        stopSocket();
    }

    @Override
    public void onLoadFinished(boolean success, int p) {
        // The page number advances only on success. Both finish calls run, so whichever of refresh
        // or load-more was in progress ends.
        if (success) {
            page = p;
        }
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(success);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int code) {
        // Load errors are shown only through the empty view's error state.
        emptyLayout.showError();
    }

    @Override
    public void setHasMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void showBetSlip(AnalyseHolder holder) {
        for (MultiItemEntity item : items) {
            if (!(item instanceof GuessItem)) {
                continue;
            }
            GuessItem gi = (GuessItem) item;
            if (holder.getTitle().equals(gi.guessResp.getGameId())) {
                int idx = items.indexOf(item);
                gi.analyse = holder;
                adapter.notifyItemChanged(idx);
                break;
            }
        }
    }

    /**
     * Socket errors and open/close events are not acted on by this fragment.
     */
    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onData(OddSocketResp resp) {
        // Ignores messages unless the adapter has a current content layout for the same game id as
        // the message.
        GuessContentLayout glt = adapter.getContentLayout();
        if (glt == null) {
            return;
        }
        if (!glt.getGameId().equals(resp.getGameId())) {
            return;
        }
        FilterData result = GuessConverter.convert(resp.getGuess());
        // The first data for an item without keywords replaces its detail and redraws the selected
        // row; later data updates the layout in place through updateContent.
        if (glt.getGuess().detail.getKeywords().size() == 0) {
            glt.getGuess().detail = result;
            scrollToItem(adapter.getSelectedPosition());
            adapter.notifyItemChanged(adapter.getSelectedPosition());
        } else {
            glt.updateContent(result);
        }

        // refresh the odds shown in an open bet dialog
        if (betDialog.isShowing()) {
            BetDialog.BetOption match = betDialog.getBet();
            if (match == null) {
                return;
            }
            // Looks up the open bet by betId and then by betNum. The first bet whose id matches
            // decides the result: if its items contain the betNum, the dialog's odds are updated,
            // and if not, they are left unchanged.
            String betId = match.betId;
            String betNum = match.betNum;
            for (GuessResp.Bet b : resp.getGuess()) {
                if (betId.equals(b.getBetId())) {
                    for (GuessResp.Item item : b.getItems()) {
                        if (betNum.equals(item.getBetNum())) {
                            betDialog.setOdd(item.getOdds());
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

}
