/*
 * Delivers one page of coupons to a paged list. On success, the list goes to CouponView with its
 * page number, the load is marked finished, and hasMore follows the response's next-page flag.
 * Both error paths end the load as failed and stop paging. Only a transport failure also calls
 * onLoadFailed.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.CouponResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.contract.MineContract;
import app.http.BaseObserver;

import java.util.List;

public class CouponListObserver extends BaseObserver<ListResp<CouponResp>> {

    public final MinePresenter presenter;
    /**
     * The page number of the request, passed unchanged to every view callback.
     */
    public final int pageNum;

    public CouponListObserver(MinePresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(ListResp<CouponResp> resp) {
        List<CouponResp> resps = resp.getList();

        presenter.getViewAs(MineContract.CouponView.class).showCoupons(resps, pageNum);
        presenter.getTypedView().onLoadFinished(true, pageNum);
        presenter.getTypedView().setHasMore(resp.isHasNextPage());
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
