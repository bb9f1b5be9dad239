package com.dravoro.lydj;

import static org.junit.Assert.assertTrue;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends JobTestBase {

    @Test
    public void mainShowsHome() {
        login(MOBILE, PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("home", () -> main.get().homeFragment.isVisible());
    }
}
