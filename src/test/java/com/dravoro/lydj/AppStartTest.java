/*
 * Checks where the splash screen leads: to login and register when no login is saved, and to the
 * main screen once login(MOBILE, PASSWORD) has run first. Each test builds the splash, waits for
 * it to finish, then reads the class of the intent it started.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AppStartTest extends JobTestBase {

    @Test
    public void splashOpensLoginWithoutASavedLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A back press during the splash must not end it: the splash is still running right after,
        // and it finishes only through the wait below.
        splash.get().onBackPressed();
        assertTrue(!splash.get().isFinishing());
        waitFor("splash to move on", () -> splash.get().isFinishing());
        Intent next = nextStarted(splash.get());
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWithASavedLogin() {
        login(MOBILE, PASSWORD);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("splash to move on", () -> splash.get().isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(splash.get()).getComponent().getClassName());
    }
}
