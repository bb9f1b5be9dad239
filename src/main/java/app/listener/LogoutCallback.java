package app.listener;

import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.http.ApiException;

import app.http.BaseObserver;
import app.util.UserPrefs;
import g.e.a.e.a_2;

public class LogoutCallback extends BaseObserver<String> {
    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * On success a_2.a(16) runs before the login data is cleared and the screen finishes.
     */
    @Override
    public void onSuccess(String s) {
        a_2.a(16);
        UserPrefs.clearLogin(activity.getApplicationContext());
        activity.finish();
    }

    /**
     * On error nothing happens, so the login data and the screen both stay.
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
