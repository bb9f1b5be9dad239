/*
 * Reports one page of the exchange list to ExchangeListView. When the body is present, the list is
 * passed with the response's own first-page flag, and hasMore is set to the inverse of its
 * last-page flag. A null body is shown as an empty first page with nothing more to load. Errors
 * end the load as failed and stop paging, and only a transport failure also calls onLoadFailed.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ExchangeListResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MyExchangePresenter;

import app.contract.MyExchangeContract;
import app.http.BaseObserver;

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
        if (resp != null) {
            // The first-page flag comes from the response rather than from pageNum.
            presenter.getViewAs(MyExchangeContract.ExchangeListView.class).showExchangeList(resp.getList(), resp.isFirstPage());

            presenter.getViewAs(MyExchangeContract.ExchangeListView.class).setHasMore(!resp.isLastPage());
        } else {
            // A null body is treated as an empty first page: the list is null and the first-page
            // flag is true.
            presenter.getViewAs(MyExchangeContract.ExchangeListView.class).showExchangeList(null, true);

            presenter.getViewAs(MyExchangeContract.ExchangeListView.class).setHasMore(false);
        }

        presenter.getViewAs(MyExchangeContract.ExchangeListView.class).onLoadFinished(true, pageNum);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getViewAs(MyExchangeContract.ExchangeListView.class).onLoadFinished(false, pageNum);
        presenter.getViewAs(MyExchangeContract.ExchangeListView.class).setHasMore(false);

        presenter.getTypedView().onLoadFailed(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException err) {
        presenter.getViewAs(MyExchangeContract.ExchangeListView.class).onLoadFinished(false, pageNum);

        presenter.getViewAs(MyExchangeContract.ExchangeListView.class).setHasMore(false);
    }

    @Override
    public void onComplete() {
    }

}
