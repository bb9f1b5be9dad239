// Stand-in for ExoPlayer 2 DataSource (com.google.android.exoplayer2.upstream): a source of media data (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
}
