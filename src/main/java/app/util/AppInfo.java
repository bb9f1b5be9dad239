/*
 * Collects app and device facts for the rest of the app: device identifiers, the stored login
 * token, version and package data from AppUtils, a User-Agent string, unknown-source install
 * checks and a way into the Unicorn online service screen. getDeviceId tries the telephony
 * identifier first and otherwise uses getFallbackDeviceId, which prefers DeviceInfo's preferred id
 * over its backup id. The token comes from the same preference key that UserPrefs writes and
 * clears.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import common.util.DeviceInfo;
import common.util.PermissionHelper;

import java.util.List;
import java.util.Locale;

public class AppInfo {


    public static String getDeviceIdentifier() {
        return DeviceIdProvider.getId();
    }

    public static String getFallbackDeviceId() {
        String cachedId = DeviceInfo.getPreferredId();
        return TextUtils.isEmpty(cachedId) ? DeviceInfo.getBackupId() : cachedId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        String deviceId = "";
        try {
            // The telephony id is queried only when READ_PHONE_STATE is granted; any exception
            // from the lookup is printed and swallowed, so the fallback still runs.
            if (PermissionHelper.isGranted(new String[]{Manifest.permission.READ_PHONE_STATE})) {
                TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    deviceId = tm.getDeviceId();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A missing permission, a null service, a null or empty id and a caught exception all
        // leave deviceId empty and land on the fallback id.
        return TextUtils.isEmpty(deviceId) ? getFallbackDeviceId() : deviceId;
    }

    public static String getToken() {
        // Yields an empty string when no token is stored, the same state UserPrefs.isLoggedIn
        // treats as logged out.
        return PrefsHelper.getString(Utils.getApp(), UserPrefs.KEY_TOKEN, "");
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    public static boolean isDebugBuild() {
        return AppUtils.isAppDebug();
    }

    public static <T> boolean isNullOrEmpty(List<T> list) {
        return null == list || list.isEmpty();
    }


    /**
     * @return userAgent
     */
    public static String getUserAgent() {
        String appVersionName = getVersionName();
        String deviceBrand = DeviceInfo.getBrand();
        String deviceModel = DeviceInfo.getModel();
        String deviceOsVersion = DeviceInfo.getOsVersion();
        // Version 1.2.0, OS 10, brand BrandX and model ModelY give
        // "Android/V1.2.0/10BrandX/ModelY"; the OS version and brand are joined with no separator.
        return String.format(Locale.CHINA, "Android/V%s/%s%s/%s",
                appVersionName, deviceOsVersion,deviceBrand,deviceModel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean canInstallApps() {
        return Utils.getApp().getPackageManager().canRequestPackageInstalls();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Intent createInstallSourceIntent() {
        final Uri packageUri = Uri.parse("package:" + getPackageName());
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
    }


    public static void openOnlineService(Context context) {
        // Does nothing unless the Unicorn SDK has already been initialised; the consult source is
        // built from three empty strings.
        if (!Unicorn.isInit()) {
            return;
        }
        ConsultSource source = new ConsultSource("", "", "");
        Unicorn.openServiceActivity(context, "在线客服", source);
    }
}
