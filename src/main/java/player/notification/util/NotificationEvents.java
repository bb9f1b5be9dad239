/*
 * Static no-op counterparts of PlayerNotificationManager.NotificationListener callbacks. They
 * cover posting with an ongoing flag, cancelling with a dismissed-by-user flag, and two deprecated
 * older forms. Every body is empty, so no listener is invoked.
 */
package player.notification.util;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * No-op PlayerNotificationManager.NotificationListener callbacks.
 */
public final class NotificationEvents {
    public static void onNotificationPostedState(
            PlayerNotificationManager.NotificationListener listener,
            int notificationId,
            Notification notification,
            boolean ongoing) {
    }

    public static void onNotificationCancelledState(
            PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }

    /**
     * Deprecated form of onNotificationPostedState without the ongoing flag.
     */
    @Deprecated
    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification) {
    }

    @Deprecated
    public static void onNotificationStopped(PlayerNotificationManager.NotificationListener listener, int notificationId) {
    }

}
