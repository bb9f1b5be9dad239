package player.format.util;

import com.google.android.exoplayer2.Format;

/**
 * Format check that treats every format as supported.
 */
public final class FormatSupport {
    public static boolean isFormatSupported(
            Format format, int formatSupport, boolean matchDynamicRange) {
        // Ignores every argument, including matchDynamicRange, so no format is ever rejected.
        return true;
    }
}
