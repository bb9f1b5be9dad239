package player.datasource.util;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

/**
 * Resolver step that returns the given Uri unchanged.
 */
public final class ResolverUtil {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        // resolver is never consulted, so no rewrite of the Uri is applied.
        return uri;
    }
}
