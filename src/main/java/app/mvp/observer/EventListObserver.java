/*
 * Hands the cup event list loaded for a CupPresenter to its view, looked up as
 * CupContract.CupEventView, through showEvents.
 */
package app.mvp.observer;

import app.contract.CupContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.EventResp;
import com.dravoro.lydj.mvp.presenter.CupPresenter;

import java.util.List;

public class EventListObserver extends BaseObserver<List<EventResp>> {
    public final CupPresenter presenter;

    public EventListObserver(CupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<EventResp> events) {
        // The list passes through unfiltered, and only this success path touches the view because
        // the error and completion callbacks are empty.
        presenter.getViewAs(CupContract.CupEventView.class).showEvents(events);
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
