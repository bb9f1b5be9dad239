// Stand-in for ExoPlayer 2 DataSpec (com.google.android.exoplayer2.upstream): the region of data to read (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
