// Stand-in for ExoPlayer 2 VideoListener (com.google.android.exoplayer2.video): video size and first-frame events (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.video;

public interface VideoListener {
}
