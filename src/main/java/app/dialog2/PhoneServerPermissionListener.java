/*
 * Permission listener for the phone-service dialog: when the permission is granted it starts
 * dialing through the static PhoneServerDialog.startDial, and a denial does nothing.
 */
package app.dialog2;

import com.dravoro.lydj.dialog.PhoneServerDialog;

import common.util.PermissionHelper;

public class PhoneServerPermissionListener implements PermissionHelper.PermissionListener {
  public final PhoneServerDialog dialog;

  public PhoneServerPermissionListener(PhoneServerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onGranted() {
    PhoneServerDialog.startDial(dialog);
  }

  @Override
  public void onDenied() {
  }
}
