/*
 * No-op helpers mirroring VideoListener callbacks: size with rotation and pixel ratio, size alone,
 * and the first rendered frame.
 */
package player.video.util;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * No-op VideoListener callbacks.
 */
public final class VideoListenerEvents {
    /**
     * Width, height, rotation and pixel ratio are all discarded, and the listener is never called.
     */
    public static void onVideoSizeAndAspect(VideoListener listener, int width, int height,
                                            int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void onVideoSizeChanged(VideoListener listener, int width, int height) {
    }

    public static void onRenderedFirstFrame(VideoListener videoListener) {
    }
}
