package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

/**
 * Turns a Boolean response into the guide visibility flag for NoviceHelperView. A null body counts
 * as false, and errors and failures are ignored.
 */
public class NoviceBooleanObserver extends BaseObserver<Boolean> {

    public final NoviceHelperPresenter presenter;

    public NoviceBooleanObserver(NoviceHelperPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(Boolean resp) {
        // Unboxing null would throw, so null maps to false: null and false hide the guide, and
        // true shows it.
        boolean visible = resp != null ? resp : false;
        presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showGuideVisible(visible);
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
