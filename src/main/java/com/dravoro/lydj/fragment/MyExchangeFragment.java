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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import app.base.core.http.error.HttpError;
import app.dialog.BaseFragment;
import app.listener2.MyExchangeAdapter;
import app.listener2.MyExchangeRefreshClickListener;
import app.contract.MyExchangeContract;
import g.k.a.a.a.j_2;
import g.k.a.a.f.e_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Paged list of exchanges for one status. It follows the same paging and empty-view rules as
 * MyBetFragment.
 */
public class MyExchangeFragment extends BaseFragment implements e_2, MyExchangeContract.ExchangeListView {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public BaseQuickAdapter<ExchangeListResp, BaseViewHolder> adapter;
    public EmptyListLayout emptyLayout;
    public MyExchangeContract.MyExchangePresenterApi presenter;
    public static final String STATUS_KEY = "status";
    public int page = 1;
    public int status;
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * This is the only place arguments are set. Otherwise status stays 0 and setExchangeFilter is
     * never called.
     */
    public static MyExchangeFragment newInstance(int exchangeStatus) {
        MyExchangeFragment fragment = new MyExchangeFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS_KEY, exchangeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When arguments exist, presenter must be assigned before this runs, or setExchangeFilter
     * throws NullPointerException. emptyLayout is created here, so the list and error callbacks
     * must come after it.
     */
    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            this.status = args.getInt(STATUS_KEY);
            presenter.setExchangeFilter(status);
        }
        mSmartRefreshLayout.a(this);
        adapter = new MyExchangeAdapter(this,R.layout.item_my_exchange);
        mRecyclerView.setAdapter(adapter);
        adapter.a((BaseQuickAdapter.c_2) (adapter, view, position) -> {
            openExchangeDetail(adapter, view, position);
        });

        mSmartRefreshLayout.f();
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_my_exchange);

        // Unlike the bet list, no child of this empty view gets a back listener.
        emptyLayout.setOnRefreshClickListener(new MyExchangeRefreshClickListener(this));
        adapter.a(mRecyclerView);
        adapter.f(emptyLayout);
    }

    public static int getStatus(MyExchangeFragment fragment) {
        return fragment.status;
    }

    public static DateFormat getDateFormat(MyExchangeFragment fragment) {
        return fragment.dateFormat;
    }

    private void openExchangeDetail(BaseQuickAdapter adapter, View view, int position) {
        ExchangeListResp data = (ExchangeListResp) adapter.e().get(position);
        Intent intent = new Intent(getActivity(), ExchangeDetailActivity.class);
        intent.putExtra(STATUS_KEY, status);
        // "id" has no constant, so the detail screen must read this exact string. status is sent
        // under STATUS_KEY.
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }

    /**
     * a restarts at page 1. b advances page before the request, so the presenter gets the page to
     * fetch.
     */
    @Override
    public void a(@NonNull j_2 refreshLayout) {
        page = 1;
        presenter.loadExchangeList(page);
    }

    @Override
    public void b(@NonNull j_2 refreshLayout) {
        page += 1;
        presenter.loadExchangeList(page);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_exchange;
    }

    @Override
    public void setLoadingEnabled(boolean hasMore, int code) {
        mSmartRefreshLayout.f(hasMore);
        mSmartRefreshLayout.r(hasMore);
    }

    @Override
    public void onRefreshFinished(HttpError.Type state, int code) {
        emptyLayout.showError();
    }

    @Override
    public void setRefreshEnabled(boolean flag) {
        mSmartRefreshLayout.n(flag);
    }

    /**
     * On firstLoad with no rows, the list is cleared and the empty view is shown; later empty
     * pages change nothing. On the append path, the Collection cast selects a different overload
     * of a.
     */
    @Override
    public void showExchangeList(List<ExchangeListResp> data, boolean firstLoad) {
        if (firstLoad) {
            if (data != null && !data.isEmpty()) {
                adapter.a(data);
            } else {
                adapter.a(new ArrayList<>());
                emptyLayout.showEmpty();
            }
        } else if (data != null && !data.isEmpty()) {
            adapter.a((Collection) data);
        }
    }
}
