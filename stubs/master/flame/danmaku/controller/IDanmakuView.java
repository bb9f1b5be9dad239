// Stand-in for DanmakuFlameMaster IDanmakuView (master.flame.danmaku.controller): a view that shows danmakus on
// its own clock.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);

    /** The item changed (text, look); it is drawn again. */
    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);

    /** The view's clock, ms since start(). */
    long getCurrentTime();

    void start();

    void pause();

    void resume();

    void show();

    void hide();

    void release();
}
