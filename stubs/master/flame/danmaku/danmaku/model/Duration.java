// Stand-in for DanmakuFlameMaster Duration (master.flame.danmaku.danmaku.model): how long a danmaku stays, in ms.
package master.flame.danmaku.danmaku.model;

public class Duration {
    public long value;

    public Duration(long initValue) {
        value = initValue;
    }
}
