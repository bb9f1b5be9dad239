/*
 * Requests the register-popup banner and passes it to a LoginDialogBannerCallback that holds this
 * presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.LoginDialogContract;
import app.mvp.observer.LoginDialogBannerCallback;

public class LoginAndRegisterDialogPresenter extends BasePresenter implements LoginDialogContract.LoginDialogPresenterApi {
    @Override
    public void loadBanner() {
        ApiFactory.getApi().getRegisterPopupBanner()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new LoginDialogBannerCallback(this));
    }
}
