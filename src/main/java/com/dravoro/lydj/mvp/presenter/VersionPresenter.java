/*
 * Checks for a new Android version and downloads the package with OkDownload. A download for the
 * same URL is resumed from a running or saved task instead of starting over. Tasks are keyed by
 * their URL and report to a VersionDownloadCallback tagged version, and detaching the view pauses
 * them.
 */
package com.dravoro.lydj.mvp.presenter;

import android.text.TextUtils;

import com.belrinia.base.mvp.presenter.BasePresenter;
import com.lzy.okgo.model.Progress;

import app.http.api.ApiFactory;
import app.contract.VersionContract;
import app.mvp.observer.VersionDownloadCallback;
import app.mvp.observer.VersionInfoCallback;
import core.base.framework.rx.RxTransformers;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.OkDownload;

import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends BasePresenter implements VersionContract.VersionPresenter2 {
    private static final int PLATFORM_ANDROID = 1;

    @Override
    public void dettachView() {
        super.dettachView();
        // pauseAll pauses every task OkDownload holds, not only the one this presenter started.
        OkDownload.getInstance().pauseAll();
    }

    @Override
    public void fetchVersion() {
        Map params = new HashMap<>();
        params.put("platform", PLATFORM_ANDROID);
        ApiFactory.getApi().getVersionInfo(params).compose(RxTransformers.bind(createRequest())).subscribe(new VersionInfoCallback(this));
    }

    @Override
    public void checkVersion(String downloadUrl) {
        // A URL that fails RegexUtils.isURL only shows a toast, and no task is created.
        if (!RegexUtils.isURL(downloadUrl)) {
            getView().showToast2("无效的下载地址");
            return;
        }
        VersionDownloadCallback callback = new VersionDownloadCallback(this, "version");
        String path;
        DownloadTask task;
        // Reuse a running task, restore a saved one, or start a new download.
        if (OkDownload.getInstance().hasTask(downloadUrl)) {
            // A task already held for this URL gets the new callback and is started again at the
            // end of the method.
            task = OkDownload.getInstance().getTask(downloadUrl).register(callback);
        } else {
            Progress progress = DownloadManager.getInstance().get(downloadUrl);
            // With no saved progress for this URL, a download directory is chosen, and PathUtils.getInternalAppCachePath() is
            // used when PathUtils.getExternalAppDownloadPath() gives an empty path.
            if (progress == null) {
                path = PathUtils.getExternalAppDownloadPath();
                if (TextUtils.isEmpty(path)) {
                    path = PathUtils.getInternalAppCachePath();
                }
                OkDownload.request(downloadUrl, com.lzy.okgo.OkGo.get(downloadUrl))
                        .folder(path)
                        .save()
                        .register(callback)
                        .start();
                // save() stores the task's progress so that a later call can restore it. start()
                // has already run, so the early return skips the shared start below.
                return;
            } else {
                // Progress saved by an earlier run is rebuilt into a task, which the final start()
                // resumes.
                task = OkDownload.restore(progress).register(callback);
            }
        }
        if (task != null) {
            task.start();
        }
    }
}
