/*
 * Requests the data for a live-detail screen: future data for an event, the live path for a game,
 * copywriting text, the user's guesses for a game, and a paged order list. Every method builds its
 * own parameter map, binds the call through RxTransformers.bind with createRequest, and hands the
 * response to a callback that holds this presenter. No fields are shared, so the calls are
 * independent.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.LiveDetailsContract;
import app.mvp.observer.CopywritLiveCallback;
import app.mvp.observer.FutureNewDataCallback;
import app.mvp.observer.LivePathByMatchCallback;
import app.mvp.observer.OrderListCallback;
import app.mvp.observer.OrderMyGuessCallback;

import java.util.HashMap;
import java.util.Map;

public class LiveDetailesPresenter extends BasePresenter implements LiveDetailsContract.LiveDetailesPresenterApi {
    @Override
    public void loadFutureData(String eventId) {
        Map<String, Object> params = new HashMap<>();
        // eventId is sent as the string given, not converted to a number.
        params.put("eventId", eventId);
        ApiFactory.getApi().findFutureNewDataByEventId(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new FutureNewDataCallback(this));
    }

    @Override
    public void loadLivePath(String gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        ApiFactory.getApi().getLive(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LivePathByMatchCallback(this));
    }

    @Override
    public void loadCopywrit() {

        ApiFactory.getApi().getLiveCopywrit()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new CopywritLiveCallback(this));
    }

    @Override
    public void loadMyGuess(int page,int pageSize,int gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // gameId is an int here, unlike the String gameId in loadLivePath.
        params.put("gameId", gameId);
        ApiFactory.getApi().getMyGuess(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new OrderMyGuessCallback(this, page, pageSize));
    }

    @Override
    public void loadOrderList(int page,int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // This uses the same listOrders endpoint as MyBetPresenter.loadBetList, but sends no
        // status key.
        ApiFactory.getApi().listOrders(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new OrderListCallback(this,page,pageSize));
    }
}
