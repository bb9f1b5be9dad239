// Stand-in for GSYVideoPlayer's ExoPlayer 2 bridge Exo2PlayerManager (tv.danmaku.ijk.media.exo2): plain (no
// decoding); the seek parameters are only kept.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
    private SeekParameters seekParameters;

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }
}
