/*
 * Loads the user's bets as a paged list filtered by a status that setFilter stores, and loads the
 * detail of a single order by its number. Calling setFilter before loadBetList decides which
 * status the list request sends.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.MyBetContract;
import app.mvp.observer.BetDetailObserver;
import app.mvp.observer.MyBetListObserver;

import java.util.HashMap;
import java.util.Map;

public class MyBetPresenter extends BasePresenter implements MyBetContract.MyBetPresenterApi {
    public static final int PAGE_SIZE = 10;
    /**
     * Defaults to 0 until setFilter is called; it is sent as status with every loadBetList call.
     */
    public int status;

    @Override
    public void loadBetList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        // The status is read at call time, so a setFilter call made after a request does not
        // change that request.
        params.put("status", this.status);
        ApiFactory.getApi().listOrders(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MyBetListObserver(this, page));
    }

    @Override
    public void setFilter(int status) {
        // Only stores the status and sends no request; the caller must call loadBetList to reload
        // with it.
        this.status = status;
    }

    @Override
    public void loadBetDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as orderNo.
        params.put("orderNo", id);
        ApiFactory.getApi().getOrderDetail(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new BetDetailObserver(this));
    }
}
