/*
 * Receives a FindFutureNewDataByEventIdResp and hands it to the live-details presenter's
 * FutureDataView through showFutureData. API errors, failures and completion are left empty, so a
 * failed request leaves the view unchanged, with no message or retry.
 */
package app.mvp.observer;

import app.contract.LiveDetailsContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

public class FutureNewDataCallback extends BaseObserver<FindFutureNewDataByEventIdResp> {
    public final LiveDetailesPresenter presenter;

    public FutureNewDataCallback(LiveDetailesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FindFutureNewDataByEventIdResp data) {
        presenter.getViewAs(LiveDetailsContract.FutureDataView.class).showFutureData(data);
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
