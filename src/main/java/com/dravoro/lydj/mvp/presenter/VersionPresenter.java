package com.dravoro.lydj.mvp.presenter;

import android.text.TextUtils;

import com.belrinia.base.mvp.presenter.BasePresenter;
import com.lzy.okgo.model.Progress;

import app.http.api.ApiFactory;
import app.contract.VersionContract;
import app.mvp.observer.VersionDownloadCallback;
import app.mvp.observer.VersionInfoCallback;
import base.rx.RxUtils;
import g.b.a.b.pa;
import g.b.a.b.za;
import g.j.a.f.i_2;
import g.j.b.a.j_2;
import g.j.b.c_2;

import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends BasePresenter implements VersionContract.VersionPresenterApi {
    private static final int PLATFORM_ANDROID = 1;

    @Override
    public void dettachView() {
        super.dettachView();
        c_2.b().f();
    }

    @Override
    public void fetchVersion() {
        Map params = new HashMap<>();
        // This is always 1 for this client.
        params.put("platform", PLATFORM_ANDROID);
        ApiFactory.getApi().getVersion(params).compose(RxUtils.applySchedulers(createRequest())).subscribe(new VersionInfoCallback(this));
    }

    @Override
    public void checkVersion(String downloadUrl) {
        // A rejected URL only shows a message. Nothing is downloaded or queued.
        if (!za.j(downloadUrl)) {
            getView().showMessage("无效的下载地址");
            return;
        }
        // Created before any branch runs, so whichever task is used reports to this callback.
        VersionDownloadCallback callback = new VersionDownloadCallback(this, "version");
        String path;
        j_2 task;
        // Reuse a running task, restore a saved one, or start a new download.
        if (c_2.b().b(downloadUrl)) {
            task = c_2.b().a(downloadUrl).a(callback);
        } else {
            Progress progress = i_2.k().b(downloadUrl);
            // With no saved progress for this URL, a download directory is chosen, and pa.B() is
            // used when pa.i() gives an empty path.
            if (progress == null) {
                path = pa.i();
                if (TextUtils.isEmpty(path)) {
                    path = pa.B();
                }
                c_2.a(downloadUrl, g.j.a.c_2.b(downloadUrl))
                        .b(path)
                        .d()
                        .a(callback)
                        .e();
                // The new task is already started inside the chain, so return here to skip the
                // shared start below.
                return;
            } else {
                task = c_2.a(progress).a(callback);
            }
        }
        // This guard skips a null task instead of dereferencing it.
        if (task != null) {
            task.e();
        }
    }
}
