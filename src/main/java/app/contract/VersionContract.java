/*
 * Declares the app version MVP contract. fetchVersion is tied to VersionInfoView, which receives a
 * VersionInfoResp. checkVersion takes a file path and is tied to DownloadView, which receives
 * progress updates and download errors.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.VersionInfoResp;
import com.dravoro.lydj.mvp.presenter.VersionPresenter;

import com.base.core.mvp.contract.MvpContract.DialogCallback;
import com.base.core.mvp.contract.MvpContract.Presenter;

import java.io.File;

public interface VersionContract {

    interface VersionInfoView extends DialogCallback {

        void showVersionInfo(VersionInfoResp resp);

    }

    interface DownloadView extends DialogCallback {

        /**
         * progress is counted against max, and the target File is passed alongside.
         */
        void onDownloadProgress(int progress, int max, File file);

        void onDownloadError(Exception e);

    }

    @PresenterAnno(VersionPresenter.class)
    interface VersionPresenter2 extends Presenter  {

        @RequestView(VersionInfoView.class)
        void fetchVersion();

        @RequestView(DownloadView.class)
        void checkVersion(String filePath);

    }

}
