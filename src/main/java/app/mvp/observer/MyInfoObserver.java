/*
 * Shows the user's profile info in MineInfoView and ends the load as successful. The request is
 * not paged, so every callback passes page 0. On errors, the load ends as failed and paging is
 * turned off, with onLoadFailed called only for transport failures.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.MyInfoResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.contract.MineContract;
import app.http.BaseObserver;

public class MyInfoObserver extends BaseObserver<MyInfoResp> {

    public final MinePresenter presenter;

    public MyInfoObserver(MinePresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(MyInfoResp resp) {
        presenter.getViewAs(MineContract.MineInfoView.class).showMyInfo(resp);
        // Unlike the error paths, success leaves hasMore untouched.
        presenter.getTypedView().onLoadFinished(true, 0);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, 0);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), 0);
    }

    @Override
    public void onApiError(ApiException err) {
        presenter.getTypedView().onLoadFinished(false, 0);
        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onComplete() {
    }

}
