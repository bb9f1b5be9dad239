/*
 * Responds to the update dialog on the main screen. Confirming passes the new version's download
 * URL to the presenter's checkVersion; cancelling refreshes the unread count instead.
 */
package app.listener;

import android.content.Intent;
import android.os.Build;

import app.util.AppInfo;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.dialog.UpdateDialog;
import com.dravoro.lydj.http.resp.VersionInfoResp;

/**
 * 更新监听
 */
public class MainUpdateListener implements UpdateDialog.UpdateListener {
    public final MainActivity activity;

    public MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(VersionInfoResp info) {
        // On API 26 and up, if AppInfo.canInstallApps() is false, the intent from
        // createInstallSourceIntent is opened and checkVersion does not run, so the user has to
        // confirm again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!AppInfo.canInstallApps()) {
                Intent intent = AppInfo.createInstallSourceIntent();
                activity.startActivity(intent);
            } else {
                String downloadUrl = info.getDownloadUrl();
                activity.presenter.checkVersion(downloadUrl);
            }
        } else {
            String downloadUrl = info.getDownloadUrl();
            activity.presenter.checkVersion(downloadUrl);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling skips the update and moves straight on to refreshing the unread message
        // count.
        MainActivity.callRefreshUnreadCount(activity);
    }
}
