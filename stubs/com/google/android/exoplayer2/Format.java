// Stand-in for ExoPlayer 2 Format (com.google.android.exoplayer2): a media format (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2;

public final class Format {
}
