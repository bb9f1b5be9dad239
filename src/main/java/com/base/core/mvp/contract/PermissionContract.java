package com.base.core.mvp.contract;

/**
 * 权限申请协议。
 */
public interface PermissionContract {

    interface Requester {
        void requestPermissions(String... permissions);
    }

    /**
     * A view that wants the outcome of a permission request.
     */
    interface PermissionView extends MvpContract.DialogCallback {
        void onPermissionsGranted(String[] permissions);

        void onPermissionsDenied(String[] permissions);
    }
}
