/*
 * Closes the login/register dialog when the attached view is tapped. It calls dismiss directly,
 * without debouncing.
 */
package app.dialog2;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    private final LoginRegisterDialog dialog;

    public DismissClickListener(LoginRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
