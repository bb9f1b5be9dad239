// Stand-in for ExoPlayer 2 DecoderCounters (com.google.android.exoplayer2.decoder): decoder statistics (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
