// Stand-in for DanmakuFlameMaster BaseDanmaku (master.flame.danmaku.danmaku.model): one bullet comment, its text,
// look, start time and duration.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public Duration duration;
    private long time;

    public long getTime() {
        return time;
    }

    /** When it shows, in the danmaku view's clock (ms). */
    public void setTime(long time) {
        this.time = time;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }
}
