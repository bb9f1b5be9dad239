/*
 * Reports a recharge attempt on RechargeContract.RechargeView. The RechargeResp goes to
 * showRecharge, an API error shows its message as a toast, and a transport failure shows a fixed
 * fallback toast.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.RechargeResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

public class RechargeResultObserver extends BaseObserver<RechargeResp> {

    public final RechargePresenter presenter;

    public RechargeResultObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RechargeResp rechargeResp) {
        presenter.getViewAs(RechargeContract.RechargeView.class).showRecharge(rechargeResp);
    }

    @Override
    public void onApiError(ApiException e) {
        // The server-supplied message from getApiMessage is shown unchanged.
        presenter.getViewAs(RechargeContract.RechargeView.class).showToast(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // Transport failures carry no API message, so a fixed text is shown instead.
        presenter.getViewAs(RechargeContract.RechargeView.class).showToast("充值失败");
    }

    @Override
    public void onComplete() {

    }
}
