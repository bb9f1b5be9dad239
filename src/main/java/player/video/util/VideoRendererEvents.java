/*
 * Static no-op counterparts of VideoRendererEventListener callbacks covering size reports, dropped
 * frames, first frame, format changes, enable and disable, and decoder setup. Every method has an
 * empty body, so the listener passed in is never called and no argument is read.
 */
package player.video.util;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * No-op VideoRendererEventListener callbacks.
 */
public final class VideoRendererEvents {
    public static void onVideoSizeReported(VideoRendererEventListener listener, int width, int height,
                                           int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * The dropped-frame count and the elapsed time are discarded.
     */
    public static void onDroppedFrames(
            VideoRendererEventListener videoRendererEventListener, int count, long elapsedMsMs) {
    }

    public static void onRenderedFirstFrame(
            VideoRendererEventListener videoRendererEventListener, Surface surface) {
    }

    /**
     * A format change is not forwarded, so nothing downstream learns of the new Format.
     */
    public static void onInputFormatChanged(
            VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void onVideoDisabled(
            VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The decoder name and both timing values are discarded.
     */
    public static void onDecoderInitialized(
            VideoRendererEventListener videoRendererEventListener, String name,
            long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * Like onVideoDisabled, it ignores the DecoderCounters it receives.
     */
    public static void onVideoEnabled(
            VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }
}
