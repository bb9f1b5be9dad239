// Stand-in for ExoPlayer 2 AdsMediaSource (com.google.android.exoplayer2.source.ads): a media source with ads, and its AdLoadException (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class AdsMediaSource {
    public static final class AdLoadException extends IOException {
    }
}
