/*
 * Passes a single banner for the recharge screen to RechargeContract.RechargeView via showBanner,
 * and only this success path touches the view.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

public class RechargeBannerObserver extends BaseObserver<BannerResp> {

    public final RechargePresenter presenter;

    public RechargeBannerObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerResp bannerResp) {
        // The BannerResp is forwarded as received with no null check, so a null body reaches
        // showBanner unchanged.
        presenter.getViewAs(RechargeContract.RechargeView.class).showBanner(bannerResp);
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
