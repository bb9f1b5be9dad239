package app.util;

import android.os.SystemClock;

/**
 * Double-tap guard: a click within MIN_DELAY_TIME of the last accepted one counts as too fast.
 */
public class ClickUtils {

    public static final int MIN_DELAY_TIME = 500;

    private static long lastClickTime = -MIN_DELAY_TIME;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
