/*
 * Sends a logout request tagged with the caller's source string and passes the response to a
 * LoginOutCallback that holds this presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.LogoutContract;
import app.mvp.observer.LoginOutCallback;

import java.util.HashMap;
import java.util.Map;

public class LoginOutPresenter extends BasePresenter implements LogoutContract.LogoutPresenterApi {
    @Override
    public void logout(String source) {
        Map<String, Object> params = new HashMap<>();
        // The source string is sent as given; a null is put into the map.
        params.put("source", source);
        ApiFactory.getApi().logout(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LoginOutCallback(this));
    }
}
