/*
 * Issues independent requests for a helper screen's flags, capsule and popup images, banner,
 * notice and an order. The methods keep no state and need no call order, and calling one twice
 * sends two requests.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import app.http.api.ApiFactory;
import app.contract.NoviceHelperContract;
import app.mvp.observer.NoviceActionObserver;
import app.mvp.observer.NoviceBooleanObserver;
import app.mvp.observer.NoviceCapsuleImgObserver;
import app.mvp.observer.NoviceCapsuleImgRefreshObserver;
import app.mvp.observer.NoviceFlagObserver;
import app.mvp.observer.NoviceFutureObserver;
import app.mvp.observer.NoviceMapObserver;
import app.mvp.observer.NoviceNoticeObserver;
import app.mvp.observer.NoviceOperationObserver;
import app.mvp.observer.NovicePopupImgObserver;
import app.mvp.observer.NovicePopupImgSetObserver;
import core.base.framework.rx.RxTransformers;

import java.util.Map;

/**
 * Every method follows one pattern: call the API, apply RxTransformers schedulers bound to
 * createRequest(), and subscribe a dedicated observer. Observer names do not follow method names
 * (loadTitle uses NoviceFutureObserver, loadLink uses NoviceOperationObserver, loadError uses
 * NoviceMapObserver), so check the observer before changing either side.
 */
public class NoviceHelperPresenter extends BasePresenter implements NoviceHelperContract.NoviceHelperPresenterApi {
    /**
     * Requests the isFirstRecharge flag, the same endpoint RechargePresenter.loadCarousel uses,
     * but hands the answer to NoviceBooleanObserver, so the two screens handle it separately.
     */
    @Override
    public void loadLastFuture() {
        ApiFactory.getApi().isFirstRecharge()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceBooleanObserver(this));
    }

    /**
     * Fetches the coupon capsule image. loadGuide below fetches the not-recharged capsule image
     * instead and passes it to the refresh observer variant.
     */
    @Override
    public void loadOperation() {
        ApiFactory.getApi().getCouponCapsuleImg()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceCapsuleImgObserver(this));
    }

    @Override
    public void loadGuide() {
        ApiFactory.getApi().getNotRechargeCapsuleImg()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceCapsuleImgRefreshObserver(this));
    }

    @Override
    public void loadTitle() {
        ApiFactory.getApi().findFutureNewData()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceFutureObserver(this));
    }

    @Override
    public void loadFooter() {
        ApiFactory.getApi().isNoviceCouponUsed()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceFlagObserver(this));
    }

    /**
     * Pairs with loadMatchNotice: both fetch popup images, the used-coupon one here and the
     * not-recharged one there, each with its own observer type.
     */
    @Override
    public void loadImage() {
        ApiFactory.getApi().getUsedCouponPopup()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NovicePopupImgObserver(this));
    }

    @Override
    public void loadLink() {
        ApiFactory.getApi().getOperationBanner()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceOperationObserver(this));
    }

    /**
     * The match-notice endpoint is reached from loadEmpty, while loadMatchNotice requests the
     * not-recharged popup image, so follow this mapping when wiring view callbacks.
     */
    @Override
    public void loadEmpty() {
        ApiFactory.getApi().getMatchNotice()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceNoticeObserver(this));
    }

    @Override
    public void loadError() {
        ApiFactory.getApi().getHomePageRegisterImg()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceMapObserver(this));
    }

    /**
     * The only method here that takes input. The caller's map goes to createOrder as given, so the
     * caller chooses every key and value of the order.
     */
    @Override
    public void loadWithParams(Map<String, Object> params) {
        ApiFactory.getApi().createOrder(params)
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NoviceActionObserver(this));
    }

    @Override
    public void loadMatchNotice() {
        ApiFactory.getApi().getNotRechargePopupImg()
                .compose(RxTransformers.bind(createRequest()))
                .subscribe(new NovicePopupImgSetObserver(this));
    }
}
