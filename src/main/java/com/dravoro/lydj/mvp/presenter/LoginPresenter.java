/*
 * Handles the login screen's two requests: a banner looked up by seat id, and the login itself.
 * Both are bound through RxTransformers.bind with createRequest, and each response goes to a
 * callback that holds this presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.LoginContract;
import app.mvp.observer.LoginBannerCallback;
import app.mvp.observer.LoginCallback;
import app.util.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter implements LoginContract.LoginPresenterApi {
    @Override
    public void loadBanner(String seatId) {
        Map<String, Object> params = new HashMap<>();
        // seatId is sent as the string given.
        params.put("seatId", seatId);
        ApiFactory.getApi().getBannerBySeat(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LoginBannerCallback(this));
    }

    @Override
    public void login(String phone,String pass,String source) {
        Map<String, Object> params = new HashMap<>();
        // The channel comes from ChannelUtils on every login call and is sent next to the caller's
        // mobile, password and source.
        params.put("channel", ChannelUtils.getChannel());
        params.put("mobile",phone);
        params.put("password",pass);
        params.put("source",source);
        ApiFactory.getApi().login(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LoginCallback(this));
    }
}
