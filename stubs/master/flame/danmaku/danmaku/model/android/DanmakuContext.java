// Stand-in for DanmakuFlameMaster DanmakuContext (master.flame.danmaku.danmaku.model.android): the danmaku settings,
// with the factory that makes danmakus.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
