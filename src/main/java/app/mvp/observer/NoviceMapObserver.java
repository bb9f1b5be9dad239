/*
 * Reads two image entries from a string map response and passes them to NoviceHelperView through
 * showNotice. A null map, an API error or a failure produces no call.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

import java.util.Map;

public class NoviceMapObserver extends BaseObserver<Map<String, String>> {

    public final NoviceHelperPresenter presenter;

    public NoviceMapObserver(NoviceHelperPresenter _presenter) {
        super();
        this.presenter = _presenter;
    }

    @Override
    public void onSuccess(Map<String, String> resp) {
        if (resp != null) {
            // Map.get returns null for a missing key, so showNotice may receive null for either
            // argument. The popupImg value goes first and the capsuleImg value second.
            String alert = resp.get("popupImg");
            String notício = resp.get("capsuleImg");
            presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showNotice(alert, notício);
        }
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
