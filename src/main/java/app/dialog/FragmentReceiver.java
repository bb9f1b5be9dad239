/*
 * Passes each received broadcast, with its action, to the fragment's onBroadcastReceived.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FragmentReceiver extends BroadcastReceiver {

    public final BaseFragment fragment;

    public FragmentReceiver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is null for an intent that has none, and it is passed on unchanged.
        String action = intent.getAction();
        fragment.onBroadcastReceived(action,intent);
    }
}
