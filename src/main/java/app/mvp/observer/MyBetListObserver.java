package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OrderListResp;
import com.dravoro.lydj.mvp.presenter.MyBetPresenter;

import app.contract.MyBetContract;
import app.http.BaseObserver;

/**
 * Shows one page of the user's bets. The first-page flag is passed so the view knows whether this
 * page starts the list.
 */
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
        MyBetPresenter.obtainApi(presenter, MyBetContract.BetListView.class).showBetList(resp.getList(), Boolean.valueOf(resp.getIsFirstPage()));
        presenter.getView().setLoadState(true, pageNum);
        // There are more pages only while the reply's last-page flag is not set. Both error paths
        // stop paging.
        presenter.getView().setHasMore(!Boolean.valueOf(resp.getIsLastPage()));
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().setLoadState(false, pageNum);
        presenter.getView().setHasMore(false);
        presenter.getView().showError(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getView().setLoadState(false, pageNum);
        presenter.getView().setHasMore(false);
    }

    @Override
    public void onComplete() {
    }
}
