// Stand-in for DanmakuFlameMaster DanmakuFactory (master.flame.danmaku.danmaku.model.android): makes danmakus by type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** A new danmaku of type 1 (scroll right to left) to 7; null for other types. */
    public BaseDanmaku createDanmaku(int type) {
        if (type < BaseDanmaku.TYPE_SCROLL_RL || type > 7) {
            return null;
        }
        return new BaseDanmaku();
    }
}
