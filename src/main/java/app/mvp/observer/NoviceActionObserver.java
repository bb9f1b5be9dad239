/*
 * Reports the result of a novice helper request to NoviceHelperContract.NoviceHelperView. On
 * success it calls showError and does not pass the returned string on, and both API errors and
 * transport failures call showEmpty.
 */
package app.mvp.observer;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

public class NoviceActionObserver extends BaseObserver<String> {

    public final NoviceHelperPresenter presenter;

    public NoviceActionObserver(NoviceHelperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showError();
    }

    @Override
    public void onApiError(ApiException e) {
        // The exception's details are not shown, and both error paths end in the same view call.
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showEmpty();
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showEmpty();
    }

    @Override
    public void onComplete() {

    }
}
