/*
 * Accepts a TrackSelection and does nothing with it, because the method body is empty.
 */
package player.format.util;

import com.google.android.exoplayer2.trackselection.TrackSelection;

/**
 * No-op TrackSelection callback.
 */
public final class TrackSelectionUtil {
    public static void resetTrackSelection(TrackSelection trackSelection) {
    }
}
