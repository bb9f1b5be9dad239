/*
 * Loads a paged, status-filtered exchange list and the detail of one exchange, each response going
 * to its own observer. The status chosen through setExchangeFilter is kept in a field and read by
 * every later list request, so set the filter before loading the pages it should apply to.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import app.http.api.ApiFactory;
import app.contract.MyExchangeContract;
import app.mvp.observer.ExchangeDetailObserver;
import app.mvp.observer.ExchangeListObserver;
import core.base.framework.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Every request method sends its call through RxTransformers.bind(createRequest()) and hands
 * the result to its own observer.
 */
public class MyExchangePresenter extends BasePresenter implements MyExchangeContract.MyExchangePresenterApi {
    public static final int PAGE_SIZE = 10;
    /**
     * Starts at 0 and stays in effect until setExchangeFilter replaces it.
     */
    public int status;

    @Override
    public void setExchangeFilter(int status) {
        this.status = status;
    }

    @Override
    public void loadExchangeList(int page) {
        // For example, page 3 with status 2 sends page=3, pageSize=10, status=2.
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("status", status);
        ApiFactory.getApi().listExchanges(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new ExchangeListObserver(this, page));
    }

    @Override
    public void loadExchangeDetail(int id) {
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        ApiFactory.getApi().getExchangeDetail(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new ExchangeDetailObserver(this));
    }
}
