/*
 * Delivers the score board list to ScoreBoardView and ends the load. An API error ends the load as
 * failed. A transport failure calls onLoadFinished with true and then calls onLoadFailed. The
 * board is not paged, so page 0 is passed throughout.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ScoreBoardResp;
import com.dravoro.lydj.mvp.presenter.MatchResultListPresenter;

import app.contract.MatchResultContract;
import app.http.BaseObserver;

import java.util.List;

public class ScoreBoardObserver extends BaseObserver<List<ScoreBoardResp>> {

    public final MatchResultListPresenter presenter;

    public ScoreBoardObserver(MatchResultListPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(List<ScoreBoardResp> scoreBoards) {
        presenter.getViewAs(MatchResultContract.ScoreBoardView.class).showScoreBoard(scoreBoards);
        // The view receives the list before the load is marked finished, and hasMore is never set
        // here.
        presenter.getTypedView().onLoadFinished(true, 0);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getTypedView().onLoadFinished(false, 0);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(true, 0);
        presenter.getTypedView().onLoadFailed(presenter.getView(), 0);
    }

    @Override
    public void onComplete() {
    }
}
