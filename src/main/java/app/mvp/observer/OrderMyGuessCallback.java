/*
 * Passes one page of the user's guess orders to the live-details OrderGuessView through
 * showMyGuess, then reports the load and whether more pages remain. API errors and failures are
 * logged, mark the load unsuccessful and stop paging; failures also call onLoadFailed.
 */
package app.mvp.observer;

import app.contract.LiveDetailsContract;
import app.http.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

public class OrderMyGuessCallback extends BaseObserver<OrderMyGuessResp> {
    public final LiveDetailesPresenter presenter;
    public final int page;
    public final int pageSize;

    public OrderMyGuessCallback(LiveDetailesPresenter presenter, int page, int pageSize) {
        this.presenter = presenter;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(OrderMyGuessResp data) {
        presenter.getViewAs(LiveDetailsContract.OrderGuessView.class).showMyGuess(data);

        presenter.getTypedView().onLoadFinished(true, page);

        int totalPage = data.getTotal();
        // Ceiling division of the record count by pageSize, with the local page shadowing the
        // field. Total 40 with pageSize 20 gives exactly 2 and no remainder, so page 1 has more
        // and page 2 does not. A pageSize of 0 throws ArithmeticException.
        int page = totalPage / pageSize;
        if (data.getTotal() % pageSize > 0)
            page += 1;
        presenter.getTypedView().setHasMore(this.page < page);
    }

    @Override
    public void onApiError(ApiException e) {

        LogUtils.eTag("requestOrderonApiFail", e.getApiMessage());
        presenter.getTypedView().onLoadFinished(false, page);

        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onFailure(Throwable e) {
        LogUtils.eTag("requestOrderonFail", e.getMessage());
        presenter.getTypedView().onLoadFinished(false, page);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), page);
    }

    @Override
    public void onComplete() {

    }
}
