package app.http;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.http.ApiException;

import com.blankj.utilcode.util.ToastUtils;
import app.event.EventTracker;
import app.util.UserPrefs;

import io.reactivex.observers.DisposableObserver;

/**
 * Every outcome ends in onComplete, once: the upstream's completion calls it after onSuccess, and
 * onError calls it after onApiError or onFailure.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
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
                UserPrefs.clearLogin(Utils.getApp());
                // 跳转到登录页
                Intent mIntent = LoginAndRegisterActivity.createIntent(Utils.getApp());
                // Needed because the intent is started from Utils.getApp() instead of from an Activity.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(mIntent);

                EventTracker.post(15);
                EventTracker.post(16);
            }
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort(apiException.getApiMessage());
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
    }
}
