/*
 * Drives the exchange screen with three independent requests: account info, the result of
 * getNoLoginUrl, and a coin-to-bean exchange. Each is bound through RxTransformers.bind and
 * createRequest, and its response goes to a dedicated observer that holds this presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.ExchangeContract;
import app.mvp.observer.AccountInfoObserver;
import app.mvp.observer.ExchangeMessageObserver;
import app.mvp.observer.ExchangeResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ExchangePresenter extends BasePresenter implements ExchangeContract.ExchangePresenterApi {
    @Override
    public void loadAccountInfo() {
        ApiFactory.getApi().getAccountInfo()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new AccountInfoObserver(this));
    }

    @Override
    public void loadOrders() {
        // Despite the method name, this calls getNoLoginUrl and passes its result to
        // ExchangeResultObserver.
        ApiFactory.getApi().getNoLoginUrl()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new ExchangeResultObserver(this));
    }

    @Override
    public void submitExchange(String coinCnt, String code, String phone) {
        // All three strings are sent as given, with no parsing or checks. The code goes under
        // validCode and the phone under mobile; a null value is simply put into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("coinCnt", coinCnt);
        params.put("validCode", code);
        params.put("mobile", phone);

        ApiFactory.getApi().coinToBean(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new ExchangeMessageObserver(this));
    }
}
