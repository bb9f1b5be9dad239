// Stand-in for ExoPlayer 2 AdsLoader (com.google.android.exoplayer2.source.ads): loads ads, reporting to its EventListener (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {
    interface EventListener {
    }
}
