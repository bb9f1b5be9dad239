/*
 * Hands a HotGuessResp to the match presenter's HotGuessView via showHotGuess on success. The
 * error, failure and completion handlers are empty, so nothing is shown or reset when the request
 * fails.
 */
package app.mvp.observer;

import app.contract.MatchContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.HotGuessResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

public class HotGuessCallback extends BaseObserver<HotGuessResp> {
    public final MatchPresenter presenter;

    public HotGuessCallback(MatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HotGuessResp data) {
        presenter.getViewAs(MatchContract.HotGuessView.class).showHotGuess(data);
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
