/*
 * Ignores the given DataSource and returns Collections.emptyMap, so callers get no headers and
 * cannot add any.
 */
package player.datasource.util;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Response headers of a DataSource, always empty.
 */
public final class DataSourceUtil {
    public static Map<String, List<String>> getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
