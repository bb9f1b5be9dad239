// Stand-in for Bugly's Bugly (com.tencent.bugly): init and the development-device flag are only kept.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;
    public static boolean debug;
    public static boolean developmentDevice;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        Bugly.developmentDevice = isDevelopmentDevice;
    }
}
