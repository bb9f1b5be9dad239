/*
 * Forwards a PermissionUtils result to the presenter's view when that view implements
 * PermissionView; any other view gets nothing. Only the denied side of a result is handled here,
 * and a full grant is left to the paired PermissionGranted callback. Of the two lists onDenied
 * receives, only denied is passed on, as an array sized to it.
 */
package com.base.core.mvp.permission;

import com.base.core.mvp.contract.MvpContract;
import com.base.core.mvp.contract.PermissionContract;
import com.belrinia.base.mvp.presenter.PermissionPresenter;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Tells the presenter's view which of the requested permissions were denied.
 */
public class PermissionDenied implements PermissionUtils.FullCallback {
    public final PermissionPresenter presenter;
    public final String[] permissions;

    public PermissionDenied(PermissionPresenter presenter, String[] permissions) {
        this.presenter = presenter;
        this.permissions = permissions;
    }

    @Override
    public void onGranted(List<String> granted) {
        // PermissionGranted reports a full grant.
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        // A null view fails the instanceof check below, so nothing is called.
        MvpContract.DialogCallback view = presenter.getView();
        if (view instanceof PermissionContract.PermissionView) {
            ((PermissionContract.PermissionView) view).onPermissionsDenied(denied.toArray(new String[0]));
        }
    }
}
