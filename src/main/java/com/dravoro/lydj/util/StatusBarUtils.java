package com.dravoro.lydj.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /**
     * true gives dark status bar icons and text (for a light bar), false light ones.
     */
    public static void setDarkMode(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
