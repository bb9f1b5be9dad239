/*
 * Shows one bet status's orders in a pull-to-refresh list driven by a presenter. initData reads
 * the status from the arguments, hands it to the presenter, registers this fragment for refresh
 * and load more, builds the adapter and empty view, and starts a refresh. The presenter also
 * answers through onLoadFinished, setHasMore and onLoadFailed, which update the refresh layout and
 * the empty view. Tapping a row opens BetDetailActivity with the status and that row's order
 * number.
 */
package com.dravoro.lydj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.BetDetailActivity;
import com.dravoro.lydj.http.resp.OrderGuessingListResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.listener2.MyBetAdapter;
import app.listener2.MyBetBackClickListener;
import app.listener2.MyBetRefreshClickListener;
import app.contract.MyBetContract;
import app.util.FormatUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Paged list of bets for one status. The OnRefreshLoadMoreListener methods onRefresh and onLoadMore request the first page and the next
 * page. Results come back through showBetList.
 */
public class MyBetFragment extends BaseFragment implements MyBetContract.BetListView, OnRefreshLoadMoreListener {
    /**
     * The page index starts at 1. onRefresh resets it to 1, and onLoadMore advances it.
     */
    public int page = 1;
    /**
     * The same key names the status in the fragment arguments and in the detail intent extra.
     */
    public static final String BET_STATUS_KEY="bet_status";
    /**
     * Intent extra key for the tapped row's order number.
     */
    public static final String ORDER_NO_KEY="order_no";
    public EmptyListLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created in initData and null until then.
     */
    public BaseQuickAdapter<OrderGuessingListResp, BaseViewHolder> adapter;
    public MyBetContract.MyBetPresenterApi presenter;
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also yields 0 when the key is
     * missing.
     */
    public int betStatus;
    /**
     * Formats as two-digit month-day plus 24-hour hours and minutes. Other classes reach it
     * through getDateFormat.
     */
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * The status travels in the arguments Bundle rather than a constructor, so it is there again
     * when Android recreates the fragment and initData reads it.
     */
    public static MyBetFragment newInstance(int status) {
        MyBetFragment fragment = new MyBetFragment();
        Bundle args = new Bundle();
        args.putInt(BET_STATUS_KEY, status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When arguments exist, presenter must be assigned before this runs, or setFilter throws
     * NullPointerException. emptyLayout is created here, so showBetList and onLoadFinished must
     * not be called earlier.
     */
    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            this.betStatus = args.getInt(BET_STATUS_KEY);
            presenter.setFilter(betStatus);
        }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MyBetAdapter(this,R.layout.item_my_bet);
        mRecyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field. It is the adapter that raised the
        // click, and openBetDetail reads the row from it.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            openBetDetail(adapter, view, position);
        });
        // Called after the listener above is registered, so the refresh reaches onRefresh and a
        // page-1 request.
        mSmartRefreshLayout.autoRefresh();
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_my_bet);
        // The empty layout's R.id.refresh child and its own refresh action get separate listeners,
        // both built with this fragment.
        emptyLayout.setOnChildClickListener(R.id.refresh,new MyBetBackClickListener(this));
        emptyLayout.setOnRefreshClickListener(new MyBetRefreshClickListener(this));
        adapter.bindToRecyclerView(mRecyclerView);
        // Attached after bindToRecyclerView, so the adapter can show emptyLayout when it has no
        // rows.
        adapter.setEmptyView(emptyLayout);
    }

    public static int getBetStatus(MyBetFragment fragment) {
        return fragment.betStatus;
    }

    public static DateFormat getDateFormat(MyBetFragment fragment) {
        return fragment.dateFormat;
    }

    // Lets the list adapter show the sum of two amounts.
    public static String addAmounts(MyBetFragment fragment, String am1, String am2) {
        return fragment.sumAmounts(am1, am2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset on every refresh, so the next load more continues from 2.
        page = 1;
        presenter.loadBetList(page);
    }

    /**
     * Both strings are parsed as BigDecimal and added exactly before conversion to double for
     * FormatUtil.formatShort, e.g. "1.5" plus "2.25" gives 3.75. A null argument throws
     * NullPointerException and a non-numeric one throws NumberFormatException.
     */
    private String sumAmounts(String am1, String am2) {
        BigDecimal bet = new BigDecimal(am1);
        return FormatUtil.formatShort(bet.add(new BigDecimal(am2)).doubleValue());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load more after a refresh asks for page 2.
        page += 1;
        presenter.loadBetList(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bet;
    }


    @Override
    public void showBetList(List<OrderGuessingListResp> data, boolean firstLoad) {
        // A first load replaces the rows; later pages only append.
        if (firstLoad) {
            if (data != null && !data.isEmpty()) {
                adapter.setNewData(data);
            } else {
                // Null and empty results both land here, clearing the rows before the empty state
                // is shown.
                adapter.setNewData(new ArrayList<>());
                emptyLayout.showEmpty();
            }
        } else if (data != null && !data.isEmpty()) {
            // The Collection cast selects addData, a different method than the setNewData call used on
            // first load. Dropping the cast changes which method runs.
            adapter.addData((Collection) data);
        }
    }

    private void openBetDetail(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, whose rows are OrderGuessingListResp.
        OrderGuessingListResp data = (OrderGuessingListResp) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), BetDetailActivity.class);
        // The detail screen gets the same status this list is filtered by, under the same key as
        // the arguments.
        intent.putExtra(BET_STATUS_KEY, betStatus);
        intent.putExtra(ORDER_NO_KEY, data.getOrderNo());
        startActivity(intent);
    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        // Both calls take the same success flag.
        mSmartRefreshLayout.finishLoadMore(success);
        // Calling both ends whichever of refresh or load more is in progress.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback state, int code) {
        // Any failure shows the error view; state and code do not change what is shown.
        emptyLayout.showError();
    }

    @Override
    public void setHasMore(boolean flag) {
        // false stops the layout from offering load more, so onLoadMore does not fire until
        // setHasMore(true) is called.
        mSmartRefreshLayout.setEnableLoadMore(flag);
    }
}
