package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ExchangeListResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MyExchangePresenter;

import app.contract.MyExchangeContract;
import app.http.BaseObserver;

/**
 * Shows one page of exchange records. Each view call goes through its own lookup helper on the
 * presenter, all with ExchangeListView.
 */
public class ExchangeListObserver extends BaseObserver<ListResp<ExchangeListResp>> {

    public final MyExchangePresenter presenter;
    public final int pageNum;

    public ExchangeListObserver(MyExchangePresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(ListResp<ExchangeListResp> resp) {
        // A null reply is not dropped. It is shown as an empty first page with no further pages.
        if (resp != null) {
            MyExchangePresenter.viewToShowList(presenter, MyExchangeContract.ExchangeListView.class).showExchangeList(resp.getList(), resp.isFirstPage());

            MyExchangePresenter.viewToSetHasMore(presenter, MyExchangeContract.ExchangeListView.class).setHasMore(!resp.isLastPage());
        } else {
            MyExchangePresenter.viewToShowEmptyList(presenter, MyExchangeContract.ExchangeListView.class).showExchangeList(null, true);

            MyExchangePresenter.viewToClearHasMore(presenter, MyExchangeContract.ExchangeListView.class).setHasMore(false);
        }

        // The load is marked finished in both branches, after the list and the paging flag are
        // set.
        MyExchangePresenter.viewToFinishLoad(presenter, MyExchangeContract.ExchangeListView.class).setLoadState(true, pageNum);
    }

    @Override
    public void onFailure(Throwable e) {
        MyExchangePresenter.viewToFailLoadOnFailure(presenter, MyExchangeContract.ExchangeListView.class).setLoadState(false, pageNum);
        MyExchangePresenter.viewToClearHasMoreOnFailure(presenter, MyExchangeContract.ExchangeListView.class).setHasMore(false);

        // Only a failure shows the error view. An API error just ends loading and stops paging.
        presenter.getView().showError(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException err) {
        MyExchangePresenter.viewToFailLoadOnApiError(presenter, MyExchangeContract.ExchangeListView.class).setLoadState(false, pageNum);

        MyExchangePresenter.viewToClearHasMoreOnApiError(presenter, MyExchangeContract.ExchangeListView.class).setHasMore(false);
    }

    @Override
    public void onComplete() {
    }

}
