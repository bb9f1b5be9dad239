/*
 * Sends a bet response to the presenter's MatchDetailView through showBet. API errors and failures
 * are ignored, so the view hears nothing when the bet request fails.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BetResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

import app.contract.MatchContract;
import app.http.BaseObserver;

public class MatchBetObserver extends BaseObserver<BetResp> {

    /**
     * The presenter whose view receives the bet result. It is set once.
     */
    public final MatchPresenter presenter;

    public MatchBetObserver(MatchPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(BetResp resp) {
        presenter.getViewAs(MatchContract.MatchDetailView.class).showBet(resp);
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
