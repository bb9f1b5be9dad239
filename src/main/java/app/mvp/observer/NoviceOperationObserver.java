/*
 * Passes an operation response to NoviceHelperView through showOperation. API errors and failures
 * are ignored, so the view is only called on success.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OpreationResp;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

public class NoviceOperationObserver extends BaseObserver<OpreationResp> {

    public final NoviceHelperPresenter presenter;

    public NoviceOperationObserver(NoviceHelperPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(OpreationResp resp) {
        // The response goes to the view as received, including null.
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showOperation(resp);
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
