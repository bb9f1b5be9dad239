// Stand-in for DanmakuFlameMaster DanmakuView (master.flame.danmaku.ui.widget): a plain view that keeps every
// danmaku it is given and draws the texts of those due on its clock, moving right to left over their duration.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long DEFAULT_DURATION = 3800;
    private static final long FRAME_MS = 40;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private boolean paused;
    private long startUptime;
    private long pausedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the parser's danmakus (made with this context); start() then shows them on time. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        // This parses and keeps the danmakus at once, with no prepared callback. The library's
        // DanmakuView prepares on its own handler thread and reports through its callback.
        List<BaseDanmaku> parsed = parser.setConfig(config).getDanmakus();
        synchronized (danmakus) {
            danmakus.addAll(parsed);
        }
        postInvalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        synchronized (danmakus) {
            danmakus.add(item);
        }
        postInvalidate();
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        // Both arguments are ignored and the view only redraws. The library's view re-measures the
        // item when remeasure is true.
        postInvalidate();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startUptime;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void resume() {
        if (!started) {
            start();
        } else if (paused) {
            startUptime += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            postInvalidate();
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void release() {
        started = false;
        paused = false;
        synchronized (danmakus) {
            danmakus.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        boolean due = false;
        int line = 0;
        synchronized (danmakus) {
            for (BaseDanmaku item : danmakus) {
                long duration = item.duration != null ? item.duration.value : DEFAULT_DURATION;
                long elapsed = now - item.getTime();
                if (item.text == null || elapsed < 0 || elapsed > duration) {
                    due |= elapsed < 0;
                    continue;
                }
                due = true;
                String text = item.text.toString();
                paint.setColor(item.textColor);
                paint.setTextSize(item.textSize > 0 ? item.textSize : 24);
                float width = paint.measureText(text);
                float x = getWidth() - (getWidth() + width) * elapsed / duration;
                float lineHeight = paint.getTextSize() + 2 * item.padding;
                // Rows are handed out in list order and wrap around, so texts can overlap, unlike
                // the library's layouts, which avoid collisions.
                int lines = Math.max(1, (int) (getHeight() / Math.max(lineHeight, 1)));
                float y = (line++ % lines) * lineHeight + item.padding + paint.getTextSize();
                canvas.drawText(text, x, y, paint);
            }
        }
        if (due && started && !paused && getVisibility() == VISIBLE) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
