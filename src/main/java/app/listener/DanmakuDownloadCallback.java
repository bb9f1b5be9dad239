/*
 * Hands a finished danmaku download to the video player. Only onFinish acts; error, progress,
 * remove and start events are ignored, so a failed download leaves the player without a danmaku
 * stream.
 */
package app.listener;

import com.dravoro.lydj.activity.DanmkuVideoActivity;
import com.dravoro.lydj.view.DanmakuVideoPlayer;
import com.lzy.okgo.model.Progress;

import com.lzy.okserver.download.DownloadListener;

import java.io.File;

public class DanmakuDownloadCallback extends DownloadListener {

    public final DanmkuVideoActivity activity;

    public DanmakuDownloadCallback(DanmkuVideoActivity activity, Object tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onFinish(File file, Progress progress) {
        // The released check skips the update once the activity is gone. The cast assumes the
        // current player is a DanmakuVideoPlayer, and the file is set as its danmaku stream.
        if (!DanmkuVideoActivity.isReleased(activity)) {
            ((DanmakuVideoPlayer) activity.danmakuVideoPlayer.getCurrentPlayer()).setDanmaKuStream(file);
        }
    }

    @Override
    public void onError(Progress progress) {

    }

    @Override
    public void onProgress(Progress progress) {

    }

    @Override
    public void onRemove(Progress progress) {

    }

    @Override
    public void onStart(Progress progress) {

    }
}
