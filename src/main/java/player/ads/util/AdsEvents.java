/*
 * Static helpers that take ExoPlayer ads listener types and drop every call: all four methods have
 * empty bodies, so nothing reaches the listener passed in.
 */
package player.ads.util;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * No-op callbacks for {@link AdsLoader.EventListener}.
 */
public final class AdsEvents {
    public static void notifyAdsLoaded(AdsLoader.EventListener adsLoader) {
    }

    public static void notifyAdPlaybackState(
            AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    /**
     * The load exception and DataSpec are accepted but neither logged nor rethrown.
     */
    public static void notifyAdLoadError(
            AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    public static void notifyAdClicked(AdsLoader.EventListener eventListener) {
    }
}
