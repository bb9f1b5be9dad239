/*
 * Returns null for every adapter and player and ignores both arguments, so callers asking for a
 * notification description get none.
 */
package player.notification.util;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Description lookup for a MediaDescriptionAdapter that returns no description.
 */
public final class NotificationDescriptions {
    @Nullable
    public static String getDescription(
            PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
