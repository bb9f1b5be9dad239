// Stand-in for ExoPlayer 2 PlayerNotificationManager (com.google.android.exoplayer2.ui): the playback notification, its MediaDescriptionAdapter and NotificationListener (named by the player.* helpers; plain, no playback).
package com.google.android.exoplayer2.ui;

public class PlayerNotificationManager {
    public interface MediaDescriptionAdapter {
    }

    public interface NotificationListener {
    }
}
