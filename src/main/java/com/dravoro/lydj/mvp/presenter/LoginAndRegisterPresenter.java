/*
 * Requests the register banner and passes it to a LoginRegisterBannerCallback that holds this
 * presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.LoginRegisterContract;
import app.mvp.observer.LoginRegisterBannerCallback;

public class LoginAndRegisterPresenter extends BasePresenter implements LoginRegisterContract.LoginRegisterPresenterApi {
    @Override
    public void loadBanner() {

        ApiFactory.getApi().getRegisterBanner()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LoginRegisterBannerCallback(this));
    }
}
