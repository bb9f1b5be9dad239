/*
 * Registers an account from a phone number, password, source and SMS code, and requests that SMS
 * code beforehand. Each call posts a parameter map through the shared API to its own observer.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import app.http.api.ApiFactory;
import app.contract.RegisterContract;
import app.mvp.observer.RegisterCodeObserver;
import app.mvp.observer.RegisterResultObserver;
import app.util.AppInfo;
import app.util.ChannelUtils;
import core.base.framework.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter implements RegisterContract.RegisterPresenter2 {
    @Override
    public void registerByPhoneAndCode(String phone, String password, String source, String smsCode) {
        // Besides the user's fields, the map adds the install channel, the device ID under imei
        // and the user agent under headerAgent, all read at call time.
        Map params = new HashMap<>();
        params.put("channel", ChannelUtils.getChannel());
        params.put("imei", AppInfo.getDeviceId());
        params.put("headerAgent", AppInfo.getUserAgent());
        params.put("mobile", phone);
        params.put("password", password);
        params.put("source", source);
        params.put("smsCode", smsCode);
        ApiFactory.getApi().register(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RegisterResultObserver(this));
    }

    @Override
    public void requestCode(String phone, String type) {
        // Same mobile and type map and the same sendSmsByMobile endpoint as
        // ResetPwdPresenter.requestCode; only the observer differs.
        Map params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", type);
        ApiFactory.getApi().sendSmsByMobile(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RegisterCodeObserver(this));
    }
}
