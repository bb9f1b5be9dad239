// Stand-in for DanmakuFlameMaster BaseCacheStuffer (master.flame.danmaku.danmaku.model.android): only its Proxy, told
// before a danmaku is drawn and when its resources may go.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }
}
