/*
 * Passes the scrolling profile list loaded by a BannerPresenter to HomeContract.HomeScrollView
 * through showScrollProfiles. Like the other home observers built on that presenter, it looks up
 * its own view type.
 */
package app.mvp.observer;

import app.contract.HomeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

import java.util.List;

public class ScrollProfileObserver extends BaseObserver<List<ScrollProfileInfoResp>> {

    public final BannerPresenter presenter;

    public ScrollProfileObserver(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ScrollProfileInfoResp> scrollProfileInfoResps) {
        // The list goes through unchanged, and errors leave whatever the view already shows.
        presenter.getViewAs(HomeContract.HomeScrollView.class).showScrollProfiles(scrollProfileInfoResps);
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
