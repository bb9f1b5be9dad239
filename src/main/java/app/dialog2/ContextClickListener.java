/*
 * Opens the online service through AppInfo.openOnlineService, using the login/register dialog's
 * context, when the attached view is tapped.
 */
package app.dialog2;

import android.view.View;

import app.util.AppInfo;

public class ContextClickListener implements View.OnClickListener {
    private final LoginRegisterDialog dialog;

    public ContextClickListener(LoginRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppInfo.openOnlineService(dialog.getContext());
    }
}
