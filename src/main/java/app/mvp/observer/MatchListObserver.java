/*
 * Passes the match list loaded by a GameMatchesResultPresenter to
 * GameMatchesContract.GameMatchesView through showMatches. API errors, failures and completion
 * leave the view untouched.
 */
package app.mvp.observer;

import app.contract.GameMatchesContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.mvp.presenter.GameMatchesResultPresenter;

import java.util.List;

public class MatchListObserver extends BaseObserver<List<MatchResp>> {

    public final GameMatchesResultPresenter presenter;

    public MatchListObserver(GameMatchesResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MatchResp> matchResps) {
        // No filtering or null check happens here, so the view receives whatever list arrives,
        // including an empty one.
        presenter.getViewAs(GameMatchesContract.GameMatchesView.class).showMatches(matchResps);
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
