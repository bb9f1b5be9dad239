/*
 * Reports a full grant of a PermissionUtils request to the presenter's view, if that view
 * implements PermissionView. SimpleCallback's onGranted carries no list, so the view receives the
 * array given at construction.
 */
package com.base.core.mvp.permission;

import com.base.core.mvp.contract.MvpContract;
import com.base.core.mvp.contract.PermissionContract;
import com.belrinia.base.mvp.presenter.PermissionPresenter;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Tells the presenter's view that the requested permissions were all granted.
 */
public class PermissionGranted implements PermissionUtils.SimpleCallback {
    public final PermissionPresenter presenter;
    public final String[] permissions;

    public PermissionGranted(PermissionPresenter presenter, String[] permissions) {
        this.presenter = presenter;
        this.permissions = permissions;
    }

    @Override
    public void onGranted() {
        // A null view, or one without the permission interface, fails the check and is skipped.
        MvpContract.DialogCallback view = presenter.getView();
        if (view instanceof PermissionContract.PermissionView) {
            ((PermissionContract.PermissionView) view).onPermissionsGranted(permissions);
        }
    }

    @Override
    public void onDenied() {
        // PermissionDenied reports the denied permissions.
    }
}
