/*
 * Shows a single banner loaded by a RechargePresenter through
 * RechargeContract.RechargeView.showCarouselBanner. The other callbacks are empty, so a failed
 * load leaves the view unchanged.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

public class RechargeBannerDetailObserver extends BaseObserver<BannerResp> {

    public final RechargePresenter presenter;

    public RechargeBannerDetailObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerResp bannerResp) {
        // The payload type is the same as in the plain banner observer, but this one calls
        // showCarouselBanner rather than showBanner.
        presenter.getViewAs(RechargeContract.RechargeView.class).showCarouselBanner(bannerResp);
    }

    @Override
    public void onApiError(ApiException e) {
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
