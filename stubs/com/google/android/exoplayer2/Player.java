// Stand-in for ExoPlayer 2 Player (com.google.android.exoplayer2): a player (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2;

public interface Player {
}
