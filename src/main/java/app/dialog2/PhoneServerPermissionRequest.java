/*
 * Shows a rationale alert before the phone permission request, using an alert stored on the
 * phone-service dialog so that it is shared across requests. Each call binds the positive button
 * to a new PermissionOkClick holding the current callback, so confirming resumes the latest
 * request.
 */
package app.dialog2;

import android.app.AlertDialog;

import com.dravoro.lydj.dialog.PhoneServerDialog;

import common.util.PermissionHelper;

public class PhoneServerPermissionRequest implements PermissionHelper.PermissionRationale {
  public final PhoneServerDialog dialog;

  public PhoneServerPermissionRequest(PhoneServerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void showRationale(PermissionRationaleCallback callback) {
    // The alert is created once and reused for later requests
    if (dialog.alertDialog == null) {
      dialog.alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
      dialog.alertDialog.setTitle("权限申请");
      dialog.alertDialog.setMessage("请允许权限");
    }

    // -1 is DialogInterface.BUTTON_POSITIVE; setting it again replaces the previous listener, so
    // an earlier request's callback is not called.
    dialog.alertDialog.setButton(-1, "确定", new PermissionOkClick(this, callback));

    dialog.alertDialog.show();
  }
}
