// Stand-in for Qiyu Unicorn (com.qiyukf.unicorn.api.Unicorn), the customer-service SDK: keeps the init arguments;
// openServiceActivity keeps the last request (title, source) and opens no screen.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static boolean initialized;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static String lastTitle;
    private static ConsultSource lastSource;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        initialized = true;
        return true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastTitle = title;
        lastSource = source;
    }
}
