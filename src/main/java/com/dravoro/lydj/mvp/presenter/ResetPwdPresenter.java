/*
 * Resets a password in two steps: requestCode sends an SMS code to the phone, then resetPassword
 * sends the phone, the new password and that code. Nothing is kept between the steps, so the
 * caller must hold the phone number and pass the code back.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import app.http.api.ApiFactory;
import app.contract.ResetPwdContract;
import app.mvp.observer.ResetPwdCodeObserver;
import app.mvp.observer.ResetPwdResultObserver;
import core.base.framework.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdPresenter extends BasePresenter implements ResetPwdContract.ResetPwdPresenter2 {
    @Override
    public void requestCode(String phone, String type) {
        Map params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", type);
        ApiFactory.getApi().sendSmsByMobile(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new ResetPwdCodeObserver(this));
    }

    @Override
    public void resetPassword(String phone, String password, String code) {
        Map params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        // The code argument travels under the key smsCode, the same key RegisterPresenter uses.
        params.put("smsCode", code);
        ApiFactory.getApi().resetPassword(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new ResetPwdResultObserver(this));
    }
}
