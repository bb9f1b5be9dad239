// Stand-in for ExoPlayer 2 ContentMetadata (com.google.android.exoplayer2.upstream.cache): named values stored with cached content (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.upstream.cache;

public interface ContentMetadata {
    long get(String name, long defaultValue);

    String get(String name, String defaultValue);
}
