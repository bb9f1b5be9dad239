/*
 * Forwards the last-future response to NoviceHelperView through showLastFuture, skipping it when
 * the body is null. Errors and failures are ignored, so the view only hears about non-null
 * successes.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.LastFutureResp;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

public class NoviceFutureObserver extends BaseObserver<LastFutureResp> {

    public final NoviceHelperPresenter presenter;

    public NoviceFutureObserver(NoviceHelperPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(LastFutureResp resp) {
        // A null body returns early, so showLastFuture never receives null.
        if (resp == null) return;

        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showLastFuture(resp);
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
