/*
 * Delivers a LivePathByMatchIdResp to the live-details presenter's LivePathView through
 * showLivePath. The other three handlers are empty, so API errors and failures are neither
 * reported to the view nor logged, and nothing runs on completion.
 */
package app.mvp.observer;

import app.contract.LiveDetailsContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.LivePathByMatchIdResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

public class LivePathByMatchCallback extends BaseObserver<LivePathByMatchIdResp> {
    public final LiveDetailesPresenter presenter;

    public LivePathByMatchCallback(LiveDetailesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LivePathByMatchIdResp data) {
        presenter.getViewAs(LiveDetailsContract.LivePathView.class).showLivePath(data);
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
