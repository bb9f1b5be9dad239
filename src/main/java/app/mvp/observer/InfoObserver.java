/*
 * Shows a single info item loaded through a BannerPresenter on HomeContract.HomeInfoView via
 * showInfo, and no other callback in the class reaches the view.
 */
package app.mvp.observer;

import app.contract.HomeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

public class InfoObserver extends BaseObserver<InfoResp> {

    public final BannerPresenter presenter;

    public InfoObserver(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(InfoResp infoResp) {
        // The response object is passed over as received, with no conversion or null check here.
        presenter.getViewAs(HomeContract.HomeInfoView.class).showInfo(infoResp);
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
