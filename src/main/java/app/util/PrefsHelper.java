package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Every caller, whatever Context it passes (Application or
 * Activity), reads and writes the same file, so the keys UserPrefs saves are the ones AppInfo and
 * NoviceProcessHelper read back.
 */
public class PrefsHelper {

    public static final String PREFS_NAME = "lydj_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
