/*
 * After a read-message request succeeds, tells MineMessageView to update the badge for the message
 * type given at construction. The String body itself is not used, and errors and failures are
 * ignored.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.contract.MineContract;
import app.http.BaseObserver;

public class ReadMessageObserver extends BaseObserver<String> {

    public final MinePresenter presenter;
    /**
     * The message type passed back to showMessageBadge, since the response does not carry it.
     */
    public final int messageType;

    public ReadMessageObserver(MinePresenter _presenter, int _type) {
        super();
        this.presenter = _presenter;
        this.messageType = _type;
    }

    @Override
    public void onSuccess(String resp) {
        presenter.getViewAs(MineContract.MineMessageView.class).showMessageBadge(messageType);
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
