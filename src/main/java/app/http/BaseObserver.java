package app.http;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.http.ApiException;

import g.b.a.b.cb;
import g.e.a.e.a_2;
import app.util.UserPrefs;

import h.a.h.p_2;

/**
 * Every outcome ends in onComplete: onNext calls it after onSuccess, and onError calls it after
 * onApiError or onFailure.
 */
public abstract class BaseObserver<T> extends p_2<T> {
    public abstract void onApiError(ApiException ex);

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable ex);

    @Override
    public void onError(Throwable ex) {
        if (ex instanceof ApiException) {
            ApiException apiException = (ApiException) ex;
            // ResponseInterceptor upper-cases codes, so NEED_LOGIN matches whatever casing the
            // server sends. The saved login is cleared before the login screen opens.
            if ("NEED_LOGIN".equals(apiException.getCode())) {
                UserPrefs.clearLogin(Utils.e());
                // 跳转到登录页
                Intent mIntent = LoginAndRegisterActivity.createIntent(Utils.e());
                // Needed because the intent is started from Utils.e() instead of from an Activity.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.e().startActivity(mIntent);

                a_2.a(15);
                a_2.a(16);
            }
            if (AppUtils.isAppDebug()) {
                cb.b(apiException.getApiMessage());
            }
            // Runs after the NEED_LOGIN handling, so subclasses see the error with the login
            // already cleared.
            onApiError(apiException);
        } else {
            ex.printStackTrace();
            onFailure(ex);
        }
        onComplete();
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
        onComplete();
    }
}
