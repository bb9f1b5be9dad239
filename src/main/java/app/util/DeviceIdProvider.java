package app.util;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The device's unique id (utilcode keeps it once made, so it stays the same across starts).
 */
public class DeviceIdProvider {

    public static String getId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
