// Stand-in for DanmakuFlameMaster BaseDanmakuParser (master.flame.danmaku.danmaku.parser): turns a loader's data into
// danmakus, made with the DanmakuContext's factory.
package master.flame.danmaku.danmaku.parser;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;
    private List<BaseDanmaku> danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    /** Parsed once, on the first call. */
    public List<BaseDanmaku> getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract List<BaseDanmaku> parse();
}
