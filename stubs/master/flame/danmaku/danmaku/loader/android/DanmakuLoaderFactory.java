// Stand-in for DanmakuFlameMaster DanmakuLoaderFactory (master.flame.danmaku.danmaku.loader.android): the loader of
// a danmaku file format ("bili": bilibili XML; other tags: null).
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    public static ILoader create(String tag) {
        if (!TAG_BILI.equalsIgnoreCase(tag)) {
            return null;
        }
        return new ILoader() {
            private InputStream stream;

            @Override
            public void load(InputStream in) {
                stream = in;
            }

            @Override
            public IDataSource<InputStream> getDataSource() {
                return () -> stream;
            }
        };
    }
}
