/*
 * Delivers the home banner list from a BannerPresenter request to the presenter's view, looked up
 * as HomeContract.HomeBannerView, through showBanners.
 */
package app.mvp.observer;

import app.contract.HomeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

import java.util.List;

public class BannerListObserver extends BaseObserver<List<BannerResp>> {

    public final BannerPresenter presenter;

    /**
     * The presenter is set once here and is the only route the callbacks have to the view.
     */
    public BannerListObserver(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerResp> banners) {
        // The list is handed over as received with no filtering, so an empty list also reaches
        // showBanners.
        presenter.getViewAs(HomeContract.HomeBannerView.class).showBanners(banners);
    }

    /**
     * No error code touches the view. Failures are silent too.
     */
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
