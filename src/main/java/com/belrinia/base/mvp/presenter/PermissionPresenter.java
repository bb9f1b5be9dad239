/*
 * Requests runtime permissions through utilcode's PermissionUtils, registering PermissionGranted
 * and PermissionDenied callbacks that are each given this presenter and the requested permission
 * names.
 */
package com.belrinia.base.mvp.presenter;

import com.blankj.utilcode.util.PermissionUtils;
import com.base.core.mvp.contract.PermissionContract;
import com.base.core.mvp.permission.PermissionDenied;
import com.base.core.mvp.permission.PermissionGranted;

public class PermissionPresenter extends BasePresenter implements PermissionContract.Requester {

    @Override
    public void requestPermissions(String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionGranted(this,permissions))
                .callback(new PermissionDenied(this,permissions))
                .request();
    }

}
