/*
 * Takes the "capsuleImg" entry of the returned map and hands it to
 * NoviceHelperContract.NoviceHelperView through showImageUrl. This is the same key the showLink
 * observer reads, sent to a different view method.
 */
package app.mvp.observer;

import app.contract.NoviceHelperContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import java.util.Map;

public class NoviceCapsuleImgRefreshObserver extends BaseObserver<Map<String, String>> {

    public final NoviceHelperPresenter presenter;

    public NoviceCapsuleImgRefreshObserver(NoviceHelperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Map<String, String> stringStringMap) {
        // Only a null map is guarded, so an absent key sends null to showImageUrl.
        if (stringStringMap != null)
            presenter.getViewAs(NoviceHelperContract.NoviceHelperView.class).showImageUrl(stringStringMap.get("capsuleImg"));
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
