/*
 * Loads the "mine" section: the page banner, paged coupons, a message read, paged messages, paged
 * bills and the user's info. Requests with paging send a fixed page size (10, or 20 for bills) and
 * pass the page to the observer. loadProfiles also resets the public currentPage and currentType
 * counters when its first argument is 1.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.MineContract;
import app.mvp.observer.BillListObserver;
import app.mvp.observer.CouponListObserver;
import app.mvp.observer.MessageListObserver;
import app.mvp.observer.MyBannerObserver;
import app.mvp.observer.MyInfoObserver;
import app.mvp.observer.ReadMessageObserver;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter implements MineContract.MinePresenterApi {

    @Override
    public void loadPageBanner() {
        ApiFactory.getApi().getMyPageBanner()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MyBannerObserver(this));
    }

    @Override
    public void loadCoupons(int state, int page) {

        Map<String, Object> params = new HashMap<>();
        // state is sent under the key type, with the page and a page size of 10.
        params.put("type", state);
        params.put("page", page);
        params.put("pageSize", 10);
        ApiFactory.getApi().listCoupons(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new CouponListObserver(this, page));
    }

    @Override
    public void loadMessages(int msgId) {

        Map<String, Object> params = new HashMap<>();
        params.put("msgId", msgId);
        // The call goes to readMessage with the given msgId, and the id is also handed to
        // ReadMessageObserver.
        ApiFactory.getApi().readMessage(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new ReadMessageObserver(this, msgId));
    }

    @Override
    public void loadMessagesByType(int page) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        ApiFactory.getApi().listMessages(params)
                .compose(RxTransformers.bind(this.createRequest()))
               .subscribe(new MessageListObserver(this, page));
    }

    /**
     * Counters set to 0 by loadProfiles whenever a first page is requested; nothing else in this
     * class reads them.
     */
    public int currentPage;
    public int currentType;

    @Override
    public void loadProfiles(int payType, int mode) {
        // payType acts as the page number. For example, loadProfiles(1, 2) zeroes both counters
        // and requests page=1, type=2, pageSize=20, while loadProfiles(2, 2) leaves the counters
        // as they are.
        if (payType == 1) {
            this.currentPage = 0;
            this.currentType = 0;
        }
        Map<String, Object> params = new HashMap<>();
        // payType is sent under page and mode under type, and payType is also what
        // BillListObserver receives.
        params.put("page", payType);
        params.put("type", mode);
        params.put("pageSize", 20);
        ApiFactory.getApi().listBills(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new BillListObserver(this, payType));
    }

    @Override
    public void loadMyInfo() {
        ApiFactory.getApi().getMyInfo()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MyInfoObserver(this));
    }
}
