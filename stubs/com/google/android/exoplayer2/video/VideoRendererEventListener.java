// Stand-in for ExoPlayer 2 VideoRendererEventListener (com.google.android.exoplayer2.video): video renderer events (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
}
