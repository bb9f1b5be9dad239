/*
 * Delivers the recharge carousel entries loaded by a RechargePresenter to
 * RechargeContract.RechargeView through showCarousel.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.RechargeCarouselDataResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

import java.util.List;

public class RechargeCarouselObserver extends BaseObserver<List<RechargeCarouselDataResp>> {

    public final RechargePresenter presenter;

    public RechargeCarouselObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<RechargeCarouselDataResp> banners) {
        // The list is forwarded whole and unchecked, so an empty list reaches showCarousel as it
        // is.
        presenter.getViewAs(RechargeContract.RechargeView.class).showCarousel(banners);
    }

    @Override
    public void onApiError(ApiException e) {
        // Each error code leaves the carousel unchanged, and failures do the same.
    }

    @Override
    public void onFailure(Throwable e) {
    }

    /**
     * Completion needs no action here, because the success callback has already handed over the
     * data.
     */
    @Override
    public void onComplete() {
    }
}
