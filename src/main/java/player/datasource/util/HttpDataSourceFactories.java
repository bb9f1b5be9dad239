/*
 * Delegates to the factory's createDataSource, so each call returns whatever source that factory
 * builds; a null factory throws NullPointerException.
 */
package player.datasource.util;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Creates a DataSource from an HttpDataSource.Factory.
 */
public final class HttpDataSourceFactories {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
