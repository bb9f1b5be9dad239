/*
 * Shows the outcome of an exchange request on ExchangeContract.ExchangeDataView. The returned
 * string becomes a tip, while API errors and transport failures both become warnings.
 */
package app.mvp.observer;

import app.contract.ExchangeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.ExchangePresenter;

public class ExchangeMessageObserver extends BaseObserver<String> {

    public final ExchangePresenter presenter;

    public ExchangeMessageObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getViewAs(ExchangeContract.ExchangeDataView.class).showTip(s);
    }

    @Override
    public void onApiError(ApiException e) {
        // Server-side errors carry their own text from getApiMessage, and that text is shown as
        // the warning.
        presenter.getViewAs(ExchangeContract.ExchangeDataView.class).showWarning(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // Transport failures have no API message, so a fixed fallback warning is shown instead.
        presenter.getViewAs(ExchangeContract.ExchangeDataView.class).showWarning("兑换失败");
    }

    @Override
    public void onComplete() {
    }
}
