/*
 * Shows a paged, pull-to-refresh list of coupons for one of three types, with item clicks and an
 * empty layout. newInstance stores the type in the arguments. initData reads it, wires the adapter
 * over the shared coupons list and the refresh listeners, then asks the presenter for the first
 * page. Results come back through showCoupons, onLoadFinished, onLoadFailed and setHasMore, which
 * refill the list and settle the refresh layout.
 */
package com.dravoro.lydj.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.CouponResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.listener2.CouponAdapter;
import app.listener2.CouponItemClickListener;
import app.listener2.CouponRefreshClickListener;
import app.listener2.CouponRefreshListener;
import app.listener2.CouponLoadMoreListener;
import app.contract.MineContract;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements MineContract.CouponView {

    /**
     * Dereferenced at the end of initData, so it must be set before initData runs.
     */
    public MineContract.MinePresenterApi presenter;

    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<CouponResp, BaseViewHolder> adapter;
    public List<CouponResp> coupons = new ArrayList<>();
    /**
     * Current page, updated by both showCoupons and onLoadFinished; starts at 1.
     */
    public int page = 1;

    public static final String ARG_TYPE = "TYPE";
    public EmptyListLayout emptyLayout;
    /**
     * Stays TYPE_ONE only if there is no arguments bundle; newInstance always supplies one.
     */
    public int type = TYPE_ONE;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static CouponFragment ofTypeOne(){
        return newInstance(TYPE_ONE);
    }

    public static CouponFragment ofTypeTwo(){
        return newInstance(TYPE_TWO);
    }

    public static CouponFragment ofTypeThree(){
        return newInstance(TYPE_THREE);
    }

    public static CouponFragment newInstance(int couponType){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, couponType);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null)
            type = getArguments().getInt(ARG_TYPE);
        // The adapter shares the coupons list, so showCoupons updates rows by mutating that list
        // and calling notifyDataSetChanged.
        adapter = new CouponAdapter(this, R.layout.item_coupon, coupons);
        // Clicks on coupon rows go to CouponItemClickListener, which is given this fragment.
        adapter.setOnItemClickListener(new CouponItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        emptyLayout = new EmptyListLayout(getContext(), R.layout.empty_coupon);
        emptyLayout.setOnRefreshClickListener(new CouponRefreshClickListener(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);
        refreshLayout.setOnRefreshListener(new CouponRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CouponLoadMoreListener(this));
        // The arguments are in the order type, then page. loadProfiles in AccountFragment takes
        // page first.
        presenter.loadCoupons(type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onLoadFinished(boolean success, int page){
        refreshLayout.finishRefresh(success);
        // Both are finished because either gesture may have started the load; page is also taken
        // from the presenter's value here.
        refreshLayout.finishLoadMore(success);
        this.page = page;
    }

    @Override
    public void showCoupons(List<CouponResp> coupons, int page) {
        this.page = page;
        // Page 1 replaces the list; a later page is appended as is, so 10 coupons plus 5 new gives
        // 15.
        if (page == 1)
            this.coupons.clear();
        this.coupons.addAll(coupons);
        adapter.notifyDataSetChanged();
        // Called after every delivery, not only when the list came back empty.
        emptyLayout.showEmpty();
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int page) {
        // A failed load uses the same empty state as an empty result; no separate error view is
        // shown.
        emptyLayout.showEmpty();
    }

    @Override
    public void setHasMore(boolean flag) {
        // Load-more is enabled only while the presenter reports further pages.
        refreshLayout.setEnableLoadMore(flag);
    }
}
