package app.listener;

import com.dravoro.lydj.activity.DanmkuVideoActivity;
import com.dravoro.lydj.view.DanmakuVideoPlayer;
import com.lzy.okgo.model.Progress;

import g.j.b.a.a_2;

import java.io.File;

public class DanmakuDownloadCallback extends a_2 {

    public final DanmkuVideoActivity activity;

    public DanmakuDownloadCallback(DanmkuVideoActivity activity, Object tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void a(File file, Progress progress) {
        // After release the file is dropped; otherwise the current player must be a
        // DanmakuVideoPlayer, or the cast throws ClassCastException.
        if (!DanmkuVideoActivity.isReleased(activity)) {
            ((DanmakuVideoPlayer) activity.danmakuVideoPlayer.getCurrentPlayer()).setDanmaKuStream(file);
        }
    }

    /**
     * The remaining callbacks do nothing.
     */
    @Override
    public void a(Progress progress) {

    }

    @Override
    public void b(Progress progress) {

    }

    @Override
    public void c(Progress progress) {

    }

    @Override
    public void d(Progress progress) {

    }
}
