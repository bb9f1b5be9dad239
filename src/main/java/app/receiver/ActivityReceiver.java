/*
 * Passes each received broadcast and its action to the stored BaseActivity's onActionReceived.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrinia.base.activity.BaseActivity;

public class ActivityReceiver extends BroadcastReceiver {

    public final BaseActivity activity;

    public ActivityReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action is passed on unchanged.
        String action = intent.getAction();
        activity.onActionReceived(action,intent);
    }
}
