// Stand-in for ExoPlayer 2 TrackSelection (com.google.android.exoplayer2.trackselection): the selected tracks (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
}
