/*
 * Passes the version information response to the presenter's VersionInfoView through
 * showVersionInfo. Error, failure and completion handlers are empty, so when the request fails the
 * view gets no call at all and no message is shown.
 */
package app.mvp.observer;

import app.contract.VersionContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.VersionInfoResp;
import com.dravoro.lydj.mvp.presenter.VersionPresenter;

public class VersionInfoCallback extends BaseObserver<VersionInfoResp> {
    public final VersionPresenter presenter;

    public VersionInfoCallback(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VersionInfoResp data) {
        presenter.getViewAs(VersionContract.VersionInfoView.class).showVersionInfo(data);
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
