/*
 * Fetches the recharge screen's carousel, popup banner, banner detail, config and first-recharge
 * flag, and submits a recharge order. Each call goes through the shared API with its own observer
 * and the same createRequest binding. No state is kept between calls, so they may be made in any
 * order.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import app.http.api.ApiFactory;
import app.contract.RechargeContract;
import app.mvp.observer.RechargeBannerDetailObserver;
import app.mvp.observer.RechargeBannerObserver;
import app.mvp.observer.RechargeCarouselObserver;
import app.mvp.observer.RechargeConfigObserver;
import app.mvp.observer.RechargeEnabledObserver;
import app.mvp.observer.RechargeResultObserver;
import core.base.framework.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

public class RechargePresenter extends BasePresenter implements RechargeContract.RechargePresenterApi {
    @Override
    public void loadCarouselBanners() {
        ApiFactory.getApi().getRechargeCarousel()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeCarouselObserver(this));
    }

    @Override
    public void loadRechargeOptions(String unused) {
        ApiFactory.getApi().getRechargePopupBanner()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeBannerObserver(this));
    }

    @Override
    public void submitRecharge(String amount, String payType, String id) {
        // The three string arguments go in under payAmount, payType and id exactly as passed, with
        // no parsing or checks here, so the caller decides how the amount is formatted.
        Map params = new HashMap<>();
        params.put("payAmount", amount);
        params.put("payType", payType);
        params.put("id", id);
        ApiFactory.getApi().recharge(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeResultObserver(this));
    }

    /**
     * Requests the isFirstRecharge flag rather than carousel data. RechargeEnabledObserver
     * receives it, while loadCarouselBanners above is the method that fetches the carousel.
     */
    @Override
    public void loadCarousel() {
        ApiFactory.getApi().isFirstRecharge()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeEnabledObserver(this));
    }

    @Override
    public void loadBanners() {
        ApiFactory.getApi().getRechargeBanner()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeBannerDetailObserver(this));
    }

    @Override
    public void loadConfig() {
        ApiFactory.getApi().getRechargeConfig()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new RechargeConfigObserver(this));
    }
}
