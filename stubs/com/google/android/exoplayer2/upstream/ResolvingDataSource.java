// Stand-in for ExoPlayer 2 ResolvingDataSource (com.google.android.exoplayer2.upstream): a DataSource whose Resolver may rewrite the Uri (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.upstream;

public final class ResolvingDataSource implements DataSource {
    public interface Resolver {
    }
}
