/*
 * Wraps an analysis response for one match into a new AnalyseHolder and passes it to the match
 * presenter's MatchBetView through showBetSlip. Errors, failures and completion do nothing.
 */
package app.mvp.observer;

import app.contract.MatchContract;
import app.http.BaseObserver;
import app.model.AnalyseHolder;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

public class MatchAnalyseCallback extends BaseObserver<AnalyseResp> {
    public final MatchPresenter presenter;
    public final String matchId;

    public MatchAnalyseCallback(MatchPresenter presenter, String matchId) {

        this.presenter = presenter;
        this.matchId = matchId;
    }

    @Override
    public void onSuccess(AnalyseResp data) {
        AnalyseHolder analyseHolder = new AnalyseHolder();
        // The holder's title is the match id given at construction, not a field of the response,
        // so it names whichever id the caller passed in.
        analyseHolder.setTitle(matchId);
        analyseHolder.setAnalyse(data);
        presenter.getViewAs(MatchContract.MatchBetView.class).showBetSlip(analyseHolder);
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
