/*
 * Passes an exchange detail response to the presenter's ExchangeDetailView. API errors and
 * failures are swallowed, so a failed request leaves the view untouched.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ExchangeDetailResp;
import com.dravoro.lydj.mvp.presenter.MyExchangePresenter;

import app.contract.MyExchangeContract;
import app.http.BaseObserver;

public class ExchangeDetailObserver extends BaseObserver<ExchangeDetailResp> {

    /**
     * The presenter whose view receives the detail. It is fixed at construction.
     */
    public final MyExchangePresenter presenter;

    public ExchangeDetailObserver(MyExchangePresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(ExchangeDetailResp resp) {
        // The response goes to the view as given, with no null check here.
        presenter.getViewAs(MyExchangeContract.ExchangeDetailView.class).showExchangeDetail(resp);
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
