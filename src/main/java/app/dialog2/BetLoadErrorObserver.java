/*
 * A BaseObserver whose four overridden callbacks have empty bodies. BetErrorConsumer creates one
 * per API error and calls onError on it, and onError is inherited from BaseObserver.
 */
package app.dialog2;

import com.dravoro.lydj.http.ApiException;

import app.http.BaseObserver;

public class BetLoadErrorObserver extends BaseObserver {
    private final BetErrorConsumer parent;

    public BetLoadErrorObserver(BetErrorConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {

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
