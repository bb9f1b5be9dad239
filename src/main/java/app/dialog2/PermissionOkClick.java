/*
 * Positive-button handler for the permission rationale alert: pressing it tells the pending
 * rationale callback to go ahead with the permission request.
 */
package app.dialog2;

import android.content.DialogInterface;

import common.util.PermissionHelper;

public class PermissionOkClick implements DialogInterface.OnClickListener {
  public final PhoneServerPermissionRequest owner;

  public final PermissionHelper.PermissionRationale.PermissionRationaleCallback callback;

  public PermissionOkClick(
      PhoneServerPermissionRequest owner,
      PermissionHelper.PermissionRationale.PermissionRationaleCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // The which argument is ignored, so every click reports proceed(true).
    callback.proceed(true);
  }
}
