/*
 * Passes the page banner response to MineInfoView through showPageBanner. API errors and failures
 * are ignored, so a failed banner request changes nothing in the view.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.MyPageBannerResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.contract.MineContract;
import app.http.BaseObserver;

public class MyBannerObserver extends BaseObserver<MyPageBannerResp> {

    /**
     * The presenter whose view shows the banner. It is set once at construction.
     */
    public final MinePresenter presenter;

    public MyBannerObserver(MinePresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(MyPageBannerResp resp) {
        presenter.getViewAs(MineContract.MineInfoView.class).showPageBanner(resp);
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
