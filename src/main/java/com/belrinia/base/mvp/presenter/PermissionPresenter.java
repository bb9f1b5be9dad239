package com.belrinia.base.mvp.presenter;

import g.b.a.b.ra;
import com.base.core.mvp.contract.PermissionContract;
import com.base.core.mvp.permission.PermissionDenied;
import com.base.core.mvp.permission.PermissionGranted;

public class PermissionPresenter extends BasePresenter implements PermissionContract.Requester {

    @Override
    public void requestPermissions(String... permissions) {
        // Results go to PermissionGranted and PermissionDenied, each given this presenter and the
        // requested permissions.
        ra.b(permissions)
                .a(new PermissionGranted(this,permissions))
                .a(new PermissionDenied(this,permissions))
                .h();
    }

}
