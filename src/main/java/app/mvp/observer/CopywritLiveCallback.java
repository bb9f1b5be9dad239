/*
 * Receives the copy-text response for the live details screen and hands it to the presenter's
 * CopywritView through showCopywrit. API errors, failures and completion do nothing, so the view
 * simply gets no update when the request fails.
 */
package app.mvp.observer;

import app.contract.LiveDetailsContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.CopywritLiveResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

public class CopywritLiveCallback extends BaseObserver<CopywritLiveResp> {
    public final LiveDetailesPresenter presenter;

    public CopywritLiveCallback(LiveDetailesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CopywritLiveResp data) {
        presenter.getViewAs(LiveDetailsContract.CopywritView.class).showCopywrit(data);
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
