/*
 * Closes the login/register dialog when the attached view is tapped. It calls dismiss directly,
 * with no debounce.
 */
package app.dialog2;

import android.view.View;

public class DismissClickListenerTwo implements View.OnClickListener {
    private final LoginRegisterDialog dialog;

    public DismissClickListenerTwo(LoginRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
