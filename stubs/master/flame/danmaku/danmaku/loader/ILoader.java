// Stand-in for DanmakuFlameMaster ILoader (master.flame.danmaku.danmaku.loader): reads danmaku data for a parser.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    void load(InputStream in);

    IDataSource<?> getDataSource();
}
