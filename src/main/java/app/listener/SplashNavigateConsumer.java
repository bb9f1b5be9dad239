/*
 * On each emitted value, which is ignored, opens the main screen if the stored preferences say a
 * user is logged in, or the login and register screen if not. In both cases it then closes the
 * splash screen.
 */
package app.listener;

import android.content.Intent;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.SplashActivity;

import app.util.UserPrefs;
import io.reactivex.functions.Consumer;

/**
 * SplashActivity页面跳转
 */
public class SplashNavigateConsumer implements Consumer<Long> {
    public final SplashActivity activity;

    public SplashNavigateConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The login state is read from preferences through the application context.
        if (UserPrefs.isLoggedIn(activity.getApplicationContext())) {
            // 已登录进入主页，否则进入登录注册页
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginAndRegisterActivity.class));
        }
        // Runs on both paths, so the splash screen is closed whichever screen is opened.
        activity.finish();
    }
}
