/*
 * Splash screen that waits three seconds and then moves on. onCreate starts an RxJava timer on the
 * io scheduler and delivers the result on the main thread to SplashNavigateConsumer, or to
 * SplashErrorConsumer on error. onDestroy disposes the timer so neither consumer runs after the
 * activity is gone. The back key is ignored.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

import app.listener.SplashErrorConsumer;
import app.listener.SplashNavigateConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 开屏页
 *
 */
public class SplashActivity extends BaseActivity {

    /**
     * Kept so onDestroy can cancel the pending timer.
     */
    public Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        disposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashNavigateConsumer(this), new SplashErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the subscription was stored.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // 防返回键退出
    }
}
