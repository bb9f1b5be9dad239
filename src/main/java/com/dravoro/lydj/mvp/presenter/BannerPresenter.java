/*
 * Loads home-screen data from four API endpoints: scroll info, paged info records, banners and a
 * single info detail. Each call gets an observable from ApiFactory.getApi(), composes it with
 * RxTransformers.bind on the request from createRequest, and subscribes an observer built with
 * this presenter, which receives the response. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.HomeContract;
import app.mvp.observer.BannerListObserver;
import app.mvp.observer.GameInfoListObserver;
import app.mvp.observer.InfoObserver;
import app.mvp.observer.ScrollProfileObserver;

import java.util.HashMap;
import java.util.Map;

public class BannerPresenter extends BasePresenter implements HomeContract.HomePresenterApi {
    @Override
    public void loadScrollProfiles() {

        ApiFactory.getApi().getScrollInfo()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new ScrollProfileObserver(this));
    }

    @Override
    public void loadGuesses(int page,int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The page number is handed to GameInfoListObserver along with the presenter, so the
        // observer knows which page the response belongs to.
        ApiFactory.getApi().listInfoRecords(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new GameInfoListObserver(this,page));
    }

    @Override
    public void loadGuessPage(int page) {

        // Always uses a page size of 10; for example loadGuessPage(3) sends page=3 and pageSize=10
        // through loadGuesses.
        loadGuesses(page, 10);
    }

    @Override
    public void loadBanners() {

        ApiFactory.getApi().listBanners()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new BannerListObserver(this));
    }

    @Override
    public void loadInfo(int infoId) {
        Map<String, Object> params = new HashMap<>();
        // The caller's infoId is sent under the key id, boxed as an Integer.
        params.put("id", infoId);
        ApiFactory.getApi().getInfoDetail(params)
                .compose(RxTransformers.bind(this.createRequest())).subscribe(new InfoObserver(this));
    }
}
