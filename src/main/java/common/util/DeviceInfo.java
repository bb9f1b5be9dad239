package common.util;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * Device ids and names for the request headers and the user agent.
 */
public class DeviceInfo {

    /**
     * The unique device id, which utilcode caches after the first call.
     */
    public static String getPreferredId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    /**
     * ANDROID_ID, used when the preferred id is empty.
     */
    public static String getBackupId() {
        return DeviceUtils.getAndroidID();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return DeviceUtils.getModel();
    }

    public static String getOsVersion() {
        return DeviceUtils.getSDKVersionName();
    }
}
