/*
 * Hands a TeamPair score summary to MatchResultView. A transport failure reports a failed load for
 * page 0. An API error is ignored and leaves the view as it was.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.MatchResultListPresenter;

import app.contract.MatchResultContract;
import app.http.BaseObserver;
import app.model.TeamPair;

public class MatchResultObserver extends BaseObserver<TeamPair> {

    public final MatchResultListPresenter presenter;

    public MatchResultObserver(MatchResultListPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(TeamPair pair) {
        presenter.getViewAs(MatchResultContract.MatchResultView.class).showScoreSummary(pair);
    }

    @Override
    public void onFailure(Throwable e) {
        // This request carries no page number, so 0 is passed.
        presenter.getTypedView().onLoadFailed(presenter.getView(), 0);
    }

    @Override
    public void onApiError(ApiException e) {
    }

    @Override
    public void onComplete() {
    }
}
