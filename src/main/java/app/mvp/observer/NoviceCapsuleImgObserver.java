/*
 * Reads the "capsuleImg" entry from a string map returned for the novice helper and passes it to
 * NoviceHelperContract.NoviceHelperView through showLink. The error and completion callbacks do
 * nothing.
 */
package app.mvp.observer;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import java.util.Map;

public class NoviceCapsuleImgObserver extends BaseObserver<Map<String, String>> {

    public final NoviceHelperPresenter presenter;

    public NoviceCapsuleImgObserver(NoviceHelperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Map<String, String> stringStringMap) {
        // A null map skips the view call, but a map that lacks the key still calls showLink with
        // null.
        if (stringStringMap != null)
            presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showLink(stringStringMap.get("capsuleImg"));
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
