/*
 * Passes the account info response for the exchange screen to the presenter's view, looked up as
 * ExchangeContract.ExchangeDataView, through showAccountInfo.
 */
package app.mvp.observer;

import app.contract.ExchangeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.AccountInfoResp;
import com.dravoro.lydj.mvp.presenter.ExchangePresenter;

public class AccountInfoObserver extends BaseObserver<AccountInfoResp> {

    public final ExchangePresenter presenter;

    public AccountInfoObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountInfoResp accountInfoResp) {
        // Only this success path reaches the view, because the API error, failure and completion
        // callbacks below are empty and change nothing on screen.
        presenter.getViewAs(ExchangeContract.ExchangeDataView.class).showAccountInfo(accountInfoResp);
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
