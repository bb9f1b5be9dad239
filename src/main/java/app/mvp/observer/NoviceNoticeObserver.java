/*
 * Passes a match notice response to NoviceHelperView through showMatchNotice. Errors and failures
 * are ignored, so a failed request leaves the view as it was.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.MatchNoticeResp;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

public class NoviceNoticeObserver extends BaseObserver<MatchNoticeResp> {

    public final NoviceHelperPresenter presenter;

    public NoviceNoticeObserver(NoviceHelperPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(MatchNoticeResp resp) {
        // The body is forwarded without a null check, unlike in the future and map observers.
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showMatchNotice(resp);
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
