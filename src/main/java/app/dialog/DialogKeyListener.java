/*
 * Dismisses the owning BaseDialogFragment on Back or Escape and consumes the event. Other keys are
 * not consumed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment dialogFragment;

    public DialogKeyListener(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The key action is not checked, so both the down and the up event of the key call
        // dismiss.
        if ( (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) ) {
            dialogFragment.dismiss();
            return true;
        }else{
            return false;
        }
    }
}
