package app.listener;

import com.dravoro.lydj.activity.SplashActivity;

import h.a.e.g_2;

/**
 * SplashActivity页面跳转异常
 */
public class SplashErrorConsumer implements g_2<Throwable> {
    public final SplashActivity activity;

    public SplashErrorConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Any error is dropped without logging, and the splash activity is not finished here.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        // nothing
    }
}
