/*
 * Passes an order detail response to the presenter's BetDetailView. API errors and failures are
 * ignored, so the view gets no call when the request fails.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OrderDetailResp;
import com.dravoro.lydj.mvp.presenter.MyBetPresenter;

import app.contract.MyBetContract;
import app.http.BaseObserver;

public class BetDetailObserver extends BaseObserver<OrderDetailResp> {

    /**
     * The presenter whose view receives the result. It is set once, in the constructor.
     */
    public final MyBetPresenter presenter;

    public BetDetailObserver(MyBetPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(OrderDetailResp resp) {
        presenter.getViewAs(MyBetContract.BetDetailView.class).showBetDetail(resp);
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
