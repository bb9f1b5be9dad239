/*
 * Handles the logout request's result for the settings screen. Only success has an effect; API
 * errors, failures and completion do nothing, so the user stays logged in and the screen stays
 * open.
 */
package app.listener;

import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.http.ApiException;

import app.http.BaseObserver;
import app.util.UserPrefs;
import app.event.EventTracker;

public class LogoutCallback extends BaseObserver<String> {
    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * On success EventTracker.post(16) runs before the login data is cleared and the screen finishes.
     */
    @Override
    public void onSuccess(String s) {
        EventTracker.post(16);
        UserPrefs.clearLogin(activity.getApplicationContext());
        activity.finish();
    }

    /**
     * Empty handlers: on any error the stored login is kept and no message is shown.
     */
    @Override
    public void onApiError(ApiException ex) {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
