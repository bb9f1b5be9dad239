/*
 * Dismisses the owning BaseDialogFragment on any touch of the dialog's decor view, while
 * mCancelable is true.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public class DialogTouchListener implements View.OnTouchListener {
    public final BaseDialogFragment dialogFragment;

    public DialogTouchListener(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The isShowing check stops later events of the same gesture, such as move or up, from
        // dismissing again.
        if (dialogFragment.mCancelable && dialogFragment.getDialog().isShowing()) {
            dialogFragment.dismiss();
            return true;
        }
        return false;
    }
}
