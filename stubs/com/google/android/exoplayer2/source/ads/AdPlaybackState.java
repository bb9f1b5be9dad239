// Stand-in for ExoPlayer 2 AdPlaybackState (com.google.android.exoplayer2.source.ads): the state of ads in a stream (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {
}
