// Stand-in for ExoPlayer 2 HttpDataSource (com.google.android.exoplayer2.upstream): an HTTP DataSource and its Factory (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory {
        HttpDataSource createDataSource();
    }
}
