/*
 * Lists exchange records for one status with pull-to-refresh and paging. initData reads the status
 * from the arguments, passes it to the presenter's exchange filter, registers this fragment for
 * refresh and load more, builds the adapter and empty view, then starts a refresh. The presenter
 * replies through showExchangeList, onLoadFinished, setHasMore and onLoadFailed. Tapping a row
 * opens ExchangeDetailActivity with the status and the row's id.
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
import com.dravoro.lydj.activity.ExchangeDetailActivity;
import com.dravoro.lydj.http.resp.ExchangeListResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.listener2.MyExchangeAdapter;
import app.listener2.MyExchangeRefreshClickListener;
import app.contract.MyExchangeContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyExchangeFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyExchangeContract.ExchangeListView {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public BaseQuickAdapter<ExchangeListResp, BaseViewHolder> adapter;
    public EmptyListLayout emptyLayout;
    public MyExchangeContract.MyExchangePresenterApi presenter;
    /**
     * The same key names the status in both the arguments and the detail intent.
     */
    public static final String STATUS_KEY = "status";
    /**
     * Starts at 1, so the first load more after a refresh requests page 2.
     */
    public int page = 1;
    /**
     * Remains 0 when there are no arguments, because it is set only when getArguments returns
     * non-null; getInt also gives 0 for a missing key.
     */
    public int status;
    /**
     * Two-digit month-day plus 24-hour hours and minutes. Other classes reach it through
     * getDateFormat.
     */
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public static MyExchangeFragment newInstance(int exchangeStatus) {
        MyExchangeFragment fragment = new MyExchangeFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS_KEY, exchangeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            this.status = args.getInt(STATUS_KEY);
            // presenter must already be assigned, or this call throws NullPointerException.
            presenter.setExchangeFilter(status);
        }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MyExchangeAdapter(this,R.layout.item_my_exchange);
        mRecyclerView.setAdapter(adapter);
        // The lambda's adapter parameter is the adapter that raised the click, not the field.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            openExchangeDetail(adapter, view, position);
        });

        // Runs after the listener above is registered, so it ends in onRefresh and a page-1
        // request.
        mSmartRefreshLayout.autoRefresh();
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_my_exchange);

        // Unlike the bet list, this empty view gets only a refresh listener and no child click
        // handler.
        emptyLayout.setOnRefreshClickListener(new MyExchangeRefreshClickListener(this));
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(emptyLayout);
    }

    public static int getStatus(MyExchangeFragment fragment) {
        return fragment.status;
    }

    public static DateFormat getDateFormat(MyExchangeFragment fragment) {
        return fragment.dateFormat;
    }

    private void openExchangeDetail(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose rows are ExchangeListResp.
        ExchangeListResp data = (ExchangeListResp) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), ExchangeDetailActivity.class);
        intent.putExtra(STATUS_KEY, status);
        // The record id goes under the literal key "id", which the detail screen must read with
        // the same key.
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }

    /**
     * onRefresh restarts at page 1. onLoadMore advances page before the request, so the presenter gets the page to
     * fetch.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadExchangeList(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        presenter.loadExchangeList(page);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_exchange;
    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        // Both are finished with the same flag, covering whichever action started the load.
        mSmartRefreshLayout.finishLoadMore(success);
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback state, int code) {
        // Every failure shows the error state; state and code are not examined.
        emptyLayout.showError();
    }

    @Override
    public void setHasMore(boolean flag) {
        // false hides load more, so onLoadMore stops firing until this is called with true.
        mSmartRefreshLayout.setEnableLoadMore(flag);
    }

    /**
     * On firstLoad with no rows, the list is cleared and the empty view is shown; later empty
     * pages change nothing. On the append path, the Collection cast selects addData, a different method
     * than setNewData.
     */
    @Override
    public void showExchangeList(List<ExchangeListResp> data, boolean firstLoad) {
        if (firstLoad) {
            if (data != null && !data.isEmpty()) {
                adapter.setNewData(data);
            } else {
                adapter.setNewData(new ArrayList<>());
                emptyLayout.showEmpty();
            }
        } else if (data != null && !data.isEmpty()) {
            adapter.addData((Collection) data);
        }
    }
}
