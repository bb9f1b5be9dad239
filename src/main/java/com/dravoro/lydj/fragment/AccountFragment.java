/*
 * Shows a paged, pull-to-refresh list of MultiItemEntity rows for one of two profile types, loaded
 * through the presenter. newInstance stores the type in the arguments. initData reads it back,
 * wires the adapter, empty layout and refresh/load-more listeners, then requests the current page.
 * The presenter answers through showProfiles, onLoadFinished, onLoadFailed and setHasMore, which
 * update the shared items list and the refresh layout.
 */
package com.dravoro.lydj.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.listener2.RefreshClickListener;
import app.listener2.AccountRefreshListener;
import app.listener2.AccountLoadMoreListener;
import app.adapter.BillListAdapter;
import app.contract.MineContract;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment implements MineContract.MineProfileView {

    /**
     * Dereferenced in initData, so it must be assigned before initData runs.
     */
    public MineContract.MinePresenterApi presenter;

    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public BillListAdapter adapter;
    public List<MultiItemEntity> items = new ArrayList<>();
    /**
     * Last page number delivered by showProfiles; 1 for the first request.
     */
    public int page = 1;

    public static final String ARG_TYPE = "TYPE";
    public EmptyListLayout emptyLayout;
    /**
     * Kept as TYPE_ONE only if there is no arguments bundle; newInstance always supplies one.
     */
    public int type = TYPE_ONE;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public static AccountFragment ofTypeOne(){
        return newInstance(TYPE_ONE);
    }

    public static AccountFragment ofTypeTwo(){
        return newInstance(TYPE_TWO);
    }

    public static AccountFragment newInstance(int profileType){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, profileType);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null)
            type = getArguments().getInt(ARG_TYPE);
        // The adapter is built over the items list itself, so showProfiles changes rows by
        // mutating that list and notifying.
        adapter = new BillListAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_account);
        emptyLayout.setOnRefreshClickListener(new RefreshClickListener(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);
        refreshLayout.setOnRefreshListener(new AccountRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AccountLoadMoreListener(this));
        presenter.loadProfiles(page, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void onLoadFinished(boolean success, int page){
        refreshLayout.finishLoadMore(success);
        // Both are finished with the same flag because either a pull-to-refresh or a load-more may
        // have started the request.
        refreshLayout.finishRefresh(success);
    }

    @Override
    public void showProfiles(List<MultiItemEntity> items, int page) {
        this.page = page;
        // Page 1 replaces the list. A later page first drops the current last row and then
        // appends, so 10 rows plus 5 new items gives 14.
        if (page == 1)
            this.items.clear();
        else if (this.items.size() > 0)
            this.items.remove(this.items.size() - 1);
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        // Runs after every delivery, including a non-empty one.
        emptyLayout.showEmpty();
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int page) {
        // The error state's refresh click is handled by the RefreshClickListener set in initData.
        emptyLayout.showError();
    }

    @Override
    public void setHasMore(boolean flag) {
        // Load-more stays enabled only while the presenter reports more pages.
        refreshLayout.setEnableLoadMore(flag);
    }
}
