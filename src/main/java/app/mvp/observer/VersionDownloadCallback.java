/*
 * Forwards app-update download progress to the version presenter's DownloadView as a status code,
 * a percent and, at the end, the file. Start reports 0 and progress 1, while error, removal and
 * finish all report -1, with finish alone passing the downloaded file. The tag goes to the
 * DownloadProgressCallback constructor.
 */
package app.mvp.observer;

import app.contract.VersionContract;
import com.dravoro.lydj.mvp.presenter.VersionPresenter;
import com.lzy.okgo.model.Progress;

import download.DownloadProgressCallback;

import java.io.File;

public class VersionDownloadCallback extends DownloadProgressCallback {
    public final VersionPresenter presenter;

    public VersionDownloadCallback(VersionPresenter presenter, Object tag) {
        super(tag);
        this.presenter = presenter;
    }

    @Override
    public void onProgress(Progress progress) {
        // The fraction is scaled to a whole percent by truncation, so 0.456 gives 45.
        int percent = (int) (100 * progress.fraction);
        presenter.getViewAs(VersionContract.DownloadView.class).onDownloadProgress(1, percent, null);
    }

    @Override
    public void onError(Progress progress) {
        int percent = (int) (100 * progress.fraction);
        presenter.getViewAs(VersionContract.DownloadView.class).onDownloadProgress(-1, percent, null);
    }

    @Override
    public void onRemove(Progress progress) {
        int percent = (int) (100 * progress.fraction);
        presenter.getViewAs(VersionContract.DownloadView.class).onDownloadProgress(-1, percent, null);
    }

    @Override
    public void onStart(Progress progress) {
        int percent = (int) (100 * progress.fraction);
        presenter.getViewAs(VersionContract.DownloadView.class).onDownloadProgress(0, percent, null);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        int percent = (int) (100 * progress.fraction);
        presenter.getViewAs(VersionContract.DownloadView.class).onDownloadProgress(-1, percent, file);
    }
}
