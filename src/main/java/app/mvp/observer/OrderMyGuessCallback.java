package app.mvp.observer;

import app.contract.LiveDetailsContract;
import app.http.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

/**
 * Loads one page of guesses. page is the requested page, and pageSize must be nonzero or the
 * division below throws.
 */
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
        LiveDetailesPresenter.resolveGateway(presenter, LiveDetailsContract.OrderGuessView.class).showMyGuess(data);

        presenter.getView().onLoadFinished(true, page);

        // getTotal is used as an item count and rounded up to pages. For example, 21 items at 10
        // per page gives 3 pages, so page 2 still has more.
        int totalPage = data.getTotal();
        int page = totalPage / pageSize;
        if (data.getTotal() % pageSize > 0)
            page += 1;
        presenter.getView().setHasMore(this.page < page);
    }

    @Override
    public void onApiError(ApiException e) {
        "SYS_ERROR".equals(e.getCode());

        LogUtils.c("requestOrderonApiFail", e.getApiMessage());
        presenter.getView().onLoadFinished(false, page);

        presenter.getView().setHasMore(false);
    }

    @Override
    public void onFailure(Throwable e) {
        LogUtils.c("requestOrderonFail", e.getMessage());
        presenter.getView().onLoadFinished(false, page);
        presenter.getView().setHasMore(false);
        presenter.getView().onLoadError(presenter.getView(), page);
    }

    @Override
    public void onComplete() {

    }
}
