/*
 * Turns a Boolean flag from a recharge request into a primitive boolean and passes it to
 * RechargeContract.RechargeView.showLoading.
 */
package app.mvp.observer;

import app.contract.RechargeContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

public class RechargeEnabledObserver extends BaseObserver<Boolean> {

    public final RechargePresenter presenter;

    public RechargeEnabledObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean enabled) {
        // A null body counts as false, which also avoids the NullPointerException that unboxing
        // null would throw. Boolean.TRUE gives true.
        boolean enable = enabled != null && enabled;
        presenter.getViewAs(RechargeContract.RechargeView.class).showLoading(enable);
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
