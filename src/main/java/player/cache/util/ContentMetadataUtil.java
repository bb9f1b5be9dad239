/*
 * Reads two entries from ExoPlayer cache ContentMetadata: the stored content length and a redirect
 * Uri.
 */
package player.cache.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

/**
 * Reads the content length and redirect Uri from ContentMetadata.
 */
public final class ContentMetadataUtil {
    public static long getContentLength(ContentMetadata contentMetadata) {
        // Yields -1 when "exo_len" is absent, so -1 stands for an unknown length.
        return contentMetadata.get("exo_len", -1L);
    }

    @Nullable
    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        // A missing "exo_redir" entry gives null; a present string is passed straight to
        // Uri.parse.
        String redirectUriString = contentMetadata.get("exo_redir", (String) null);
        return redirectUriString != null ? Uri.parse(redirectUriString) : null;
    }
}
