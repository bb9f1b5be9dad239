/*
 * Delivers one page of messages to MineMessageView with its page number. It then ends the load as
 * successful and sets hasMore from the response's next-page flag. API errors and transport
 * failures both end the load as failed and stop paging. Only a transport failure also calls
 * onLoadFailed.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.http.resp.MessageResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.contract.MineContract;
import app.http.BaseObserver;

public class MessageListObserver extends BaseObserver<ListResp<MessageResp>> {

    public final MinePresenter presenter;
    /**
     * The page number of the request, passed unchanged to each view callback.
     */
    public final int pageNum;

    public MessageListObserver(MinePresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(ListResp<MessageResp> resp) {
        presenter.getViewAs(MineContract.MineMessageView.class).showMessages(resp.getList(), pageNum);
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
    public void onApiError(ApiException err) {
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onComplete() {
    }

}
