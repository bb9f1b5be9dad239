/*
 * Shows the signed-in user's guess orders for the event open in the host LiveDetailsActivity, with
 * a bottom bar for that event's next game. When the tab becomes visible, or event 10002 arrives,
 * the fragment asks the presenter for a page of orders and for the future-game data. The presenter
 * answers through showMyGuess, showFutureData, setHasMore and onLoadFinished. The page field is
 * shared by these calls: showMyGuess reads it to choose between replacing and appending, and
 * onLoadFinished stores the page the presenter reports. Every host lookup casts getActivity() to
 * LiveDetailsActivity, so the fragment must live inside that activity.
 */
package com.dravoro.lydj.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.adapter.MyGuessAdapter;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.http.resp.OrderMyGuessListResp;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.contract.LiveDetailsContract;
import app.dialog.EventBusFragment;
import app.event.EventTracker;
import app.listener2.MyGuessLoadMoreListener;
import app.listener2.MyGuessRefreshListener;
import com.base.core.mvp.contract.MvpContract;
import app.util.AndroidUtils;
import app.util.UserPrefs;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 订单列表
 * </pre>
 */
public class MyGuessFragment extends EventBusFragment implements LiveDetailsContract.OrderGuessView, LiveDetailsContract.FutureDataView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;




    public LiveDetailsContract.LiveDetailesPresenterApi presenter;



    public MyGuessAdapter adapter;

    public int page = 1;


    public int pageSize = 10;
    public List<OrderMyGuessListResp> orderList = new ArrayList<>();

    @BindView(R.id.myguess_noguess_layout)
    public LinearLayout myguess_noguess_layout;

    @BindView(R.id.iv_left_icon)
    public ImageView iv_left_icon;
    @BindView(R.id.tv_left_name)
    public TextView tv_left_name;
    @BindView(R.id.tv_mode_name)
    public ShapeTextView tv_mode_name;
    @BindView(R.id.count_down_layout)
    public InfoDetailCountDownLayout count_down_layout;
    @BindView(R.id.iv_right_icon)
    public ImageView iv_right_icon;
    @BindView(R.id.tv_right_name)
    public TextView tv_right_name;
    @BindView(R.id.tv_guess_what)
    public TextView tv_guess_what;
    @BindView(R.id.ll_bottom)
    public RelativeLayout ll_bottom;


    /**
     * Static accessors read and write the paging state, event id and presenter for code that holds
     * only a fragment reference, such as the refresh and load-more listeners built in initData.
     */
    public static int getPage(MyGuessFragment fragment) {
        return fragment.page;
    }

    public static int getPageSize(MyGuessFragment fragment) {
        return fragment.pageSize;
    }

    public static String getEventId(MyGuessFragment fragment) {
        return fragment.getEventIdFromActivity();
    }

    public static LiveDetailsContract.LiveDetailesPresenterApi getPresenter(MyGuessFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Stores the page and returns it, so a caller can assign and use the value in one expression.
     */
    public static int setPage(MyGuessFragment fragment, int page) {
        fragment.page = page;
        return page;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_myguess;
    }


    /**
     * The result is later passed to Integer.parseInt, so the host's event id must be a decimal
     * integer string or the load throws NumberFormatException.
     */
    private String getEventIdFromActivity() {
        return ((LiveDetailsActivity) getActivity()).getEventId();
    }

    private void refreshParentActivity() {
        ((LiveDetailsActivity) getActivity()).closePage();
    }

    private String getGameId() {
        return ((LiveDetailsActivity) getActivity()).getGameId();
    }

    /**
     * The adapter is handed orderList itself. showMyGuess therefore edits that list in place and
     * only notifies the adapter; replacing the field would leave the adapter on the old list.
     */
    @Override
    public void initData() {
        smartRefreshLayout.setOnRefreshListener(new MyGuessRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new MyGuessLoadMoreListener(this));
        adapter = new MyGuessAdapter(getContext(), orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_guess_what})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guess_what:
                // Code 2 is always posted first, then a second sticky code chosen by the current
                // event's game; a game outside the four listed cases gets no second post.
                EventTracker.postSticky(2);
                GameProject game = GameProject.fromGameId(getGameId());
                switch (game) {
                    case CSGO:
                        EventTracker.postSticky(8);
                        break;
                    case DOTA2:
                        EventTracker.postSticky(9);
                        break;
                    case KING:
                        EventTracker.postSticky(7);
                        break;
                    case LOL:
                        EventTracker.postSticky(6);
                        break;
                }
                // Opens the main screen first, then calls closePage on the host
                // activity.
                startActivity(MainActivity.createIntent(getActivity(), false));

                refreshParentActivity();

                break;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the tab becomes visible. A logged-out user gets the login/register
        // dialog and nothing is requested. The stored page is sent as is, so it is not necessarily
        // page 1.
        if (isVisibleToUser) {
            if (UserPrefs.isLoggedIn(getContext())) {
                presenter.loadMyGuess(page, pageSize, Integer.parseInt(getEventIdFromActivity()));
                presenter.loadFutureData(getGameId());
            } else {
                AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());

            }

        }
    }


    @Override
    public void setHasMore(boolean enable) {
        smartRefreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onLoadFinished(boolean success, int pageNum) {
        // The page advances only on success, so a failed load-more keeps the old page and the next
        // attempt asks for the same one. Both finish calls run because the fragment does not
        // record whether a refresh or a load-more started the request.
        if (success) {
            this.page = pageNum;
        }
        smartRefreshLayout.finishRefresh(success);
        smartRefreshLayout.finishLoadMore(success);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int responseCode) {

    }


    /**
     * Delegates to the host activity's page switch; position 0 is the tab chosen after a logout.
     */
    public void selectActivityTab(int position) {
        ((LiveDetailsActivity) getActivity()).selectPage(position);
    }

    @Override
    public void showMyGuess(OrderMyGuessResp orderGuessResp) {

        // A null or empty list swaps the whole list for the empty layout only when it answers the
        // first page.
        if (orderGuessResp.getList() != null && orderGuessResp.getList().size() > 0) {


            LogUtils.eTag("onOrderListResult", orderGuessResp.getList().size() + "");
            myguess_noguess_layout.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);


            // When the stored page is 1 the rows are replaced, otherwise appended; for example,
            // page 2 with 10 items grows a 10-row list to 20 rows.
            if (page == 1) {
                orderList.clear();

            }
            orderList.addAll(orderGuessResp.getList());
            adapter.notifyDataSetChanged();
        } else if (page == 1) {
            myguess_noguess_layout.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showFutureData(FindFutureNewDataByEventIdResp findFutureNewDataByEventIdResp) {


        // Only type "1" shows the bottom bar; any other type hides it and leaves its views as last
        // set.
        if (findFutureNewDataByEventIdResp.getType().equals("1")) {
            ll_bottom.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(findFutureNewDataByEventIdResp.getData().getGame().getTeamA().getIcon()).into(iv_left_icon);
            tv_left_name.setText(findFutureNewDataByEventIdResp.getData().getGame().getTeamA().getName());
            Glide.with(getContext()).load(findFutureNewDataByEventIdResp.getData().getGame().getTeamB().getIcon()).into(iv_right_icon);
            tv_right_name.setText(findFutureNewDataByEventIdResp.getData().getGame().getTeamB().getName());


            // A play count of "0" shows the closed label and disables the guess button with
            // another background. Otherwise the label counts the guess entries, e.g. 3 entries
            // give "+3玩法".
            if (findFutureNewDataByEventIdResp.getData().getPlayNum().equals("0") ) {
                tv_mode_name.setText("已封盘");
                tv_guess_what.setEnabled(false);
                tv_guess_what.setBackgroundResource(R.drawable.shape_ff999dad_4dp_bg);

            } else {
                tv_mode_name.setText("+" + findFutureNewDataByEventIdResp.getData().getBets().getGuess().size() + "玩法");
                tv_guess_what.setEnabled(true);
                tv_guess_what.setBackgroundResource(R.drawable.shape_ff5180ff_4dp_bg);

            }

            // The countdown starts only for a non-empty begin time, parsed by
            // TimeUtils.string2Millis with its default pattern; with no begin time the countdown
            // view keeps whatever visibility it had.
            if (findFutureNewDataByEventIdResp.getData().getGame().getBeginTime() != null && !findFutureNewDataByEventIdResp.getData().getGame().getBeginTime().equals("")) {

                count_down_layout.setTargetTime(TimeUtils.string2Millis(findFutureNewDataByEventIdResp.getData().getGame().getBeginTime()));
                count_down_layout.startCountDown();
                count_down_layout.setVisibility(View.VISIBLE);
            }

        } else {
            ll_bottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onEventBusMessage(int eventType, Bundle bundle) {

        // 10002 is the code RegisterFragment.showLogin posts after saving a login, so a login made
        // elsewhere reloads this tab with the stored page. For code 13, a user now found logged
        // out is moved to the host's first tab.
        if (eventType == 10002) {

            presenter.loadMyGuess(page, pageSize, Integer.parseInt(getEventIdFromActivity()));
            presenter.loadFutureData(getGameId());
        } else if (eventType == 13) {

            //如果退出登录
            if (!UserPrefs.isLoggedIn(getContext())) {
                selectActivityTab(0);
            }

        }

    }


}
