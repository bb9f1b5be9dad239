package com.dravoro.lydj.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

import app.listener.SplashErrorConsumer;
import app.listener.SplashNavigateConsumer;

import h.a.A;
import h.a.a.b.b_2;
import h.a.b.c_2;

import java.util.concurrent.TimeUnit;

/**
 * 开屏页
 *
 */
public class SplashActivity extends BaseActivity {

    public c_2 disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        disposable = A.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(h.a.l.b_2.b())
                .observeOn(b_2.a())
                .subscribe(new SplashNavigateConsumer(this), new SplashErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // 防返回键退出
    }
}
