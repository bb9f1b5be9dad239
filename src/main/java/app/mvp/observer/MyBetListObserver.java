/*
 * Reports one page of bet orders to BetListView. The response's first-page and last-page values
 * are turned into Booleans: the first is passed to showBetList, and the inverse of the second sets
 * hasMore. Errors end the load as failed and stop paging. Only a transport failure also calls
 * onLoadFailed.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OrderListResp;
import com.dravoro.lydj.mvp.presenter.MyBetPresenter;

import app.contract.MyBetContract;
import app.http.BaseObserver;

public class MyBetListObserver extends BaseObserver<OrderListResp> {

    public final MyBetPresenter presenter;
    public final int pageNum;

    public MyBetListObserver(MyBetPresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(OrderListResp resp) {
        presenter.getViewAs(MyBetContract.BetListView.class).showBetList(resp.getList(), Boolean.valueOf(resp.getIsFirstPage()));
        presenter.getTypedView().onLoadFinished(true, pageNum);
        // When the last-page value is true, hasMore is set to false.
        presenter.getTypedView().setHasMore(!Boolean.valueOf(resp.getIsLastPage()));
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onComplete() {
    }
}
