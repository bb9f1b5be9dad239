/*
 * Forwards the string returned for an exchange order to ExchangeContract.ExchangeOrderView through
 * showOrderStatus, while the error and completion callbacks leave that view as it is.
 */
package app.mvp.observer;

import app.contract.ExchangeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.ExchangePresenter;

public class ExchangeResultObserver extends BaseObserver<String> {

    public final ExchangePresenter presenter;

    public ExchangeResultObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String eventResp) {
        // The string is passed on unchanged, so an empty value reaches showOrderStatus as it is.
        presenter.getViewAs(ExchangeContract.ExchangeOrderView.class).showOrderStatus(eventResp);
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
