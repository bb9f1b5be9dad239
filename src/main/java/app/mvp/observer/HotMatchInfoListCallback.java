/*
 * Passes the list of HotMatchInfoResp entries straight to the match presenter's HotMatchView
 * through showHotMatches, with no filtering or conversion. Error, failure and completion handlers
 * do nothing, so a failed request leaves whatever the view already shows.
 */
package app.mvp.observer;

import app.contract.MatchContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

import java.util.List;

public class HotMatchInfoListCallback extends BaseObserver<List<HotMatchInfoResp>> {
    public final MatchPresenter presenter;

    public HotMatchInfoListCallback(MatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<HotMatchInfoResp> liveList) {
        presenter.getViewAs(MatchContract.HotMatchView.class).showHotMatches(liveList);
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
