/*
 * Requests the history event list once for each loadEvents call and passes the response to an
 * EventListObserver that holds this presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.CupContract;
import app.mvp.observer.EventListObserver;

import java.util.HashMap;
import java.util.Map;

public class CupPresenter extends BasePresenter implements CupContract.CupPresenterApi {

    @Override
    public void loadEvents() {
        Map<String, Object> params = new HashMap<>();
        // The current wall-clock time in milliseconds goes with every request, so no two calls
        // send the same value.
        params.put("currentTime", System.currentTimeMillis());
        ApiFactory.getApi().listHistoryEvents(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new EventListObserver(this));
    }
}
