/*
 * Hands the recharge configuration response from a RechargePresenter request to
 * RechargeContract.RechargeView through showConfig.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.RechargeConfigResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

public class RechargeConfigObserver extends BaseObserver<RechargeConfigResp> {

    public final RechargePresenter presenter;

    public RechargeConfigObserver(RechargePresenter presenter) {
        // The presenter field is public and final. It is set once here and is the only path these
        // callbacks use to reach the view.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RechargeConfigResp rechargeConfigResp) {
        // The response is passed on without inspection or a null check.
        presenter.getViewAs(RechargeContract.RechargeView.class).showConfig(rechargeConfigResp);
    }

    @Override
    public void onApiError(ApiException e) {
        // Every error code leaves the view unchanged. Transport failures are ignored as well.
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
