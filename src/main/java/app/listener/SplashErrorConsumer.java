/*
 * Error consumer for the splash navigation that ignores every throwable; it neither logs nor
 * navigates.
 */
package app.listener;

import com.dravoro.lydj.activity.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * SplashActivity页面跳转异常
 */
public class SplashErrorConsumer implements Consumer<Throwable> {
    public final SplashActivity activity;

    public SplashErrorConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // nothing
    }
}
