package app.listener2;

import android.content.DialogInterface;

import com.dravoro.lydj.fragment.HomeFragment;

/**
 * Listener that stops the odd socket when the dialog closes.
 */
public class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment f;

    public HomeDismissListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the socket on any dismissal, so f.socket must be set by then.
        f.socket.stop();
    }
}
