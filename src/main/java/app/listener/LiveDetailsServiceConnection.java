/*
 * Receives the danmu socket service's binder for the live details page. It tells the binder to
 * connect, then publishes it to observers through the activity's LiveData.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.service.DanMuSocketService;

/**
 * 服务连接监听
 */
public class LiveDetailsServiceConnection implements ServiceConnection {
    public final LiveDetailsActivity activity;

    public LiveDetailsServiceConnection(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the bound service returns a DanMuBinder; any other binder type throws
        // ClassCastException.
        activity.danMuBinder = (DanMuSocketService.DanMuBinder) iBinder;
        activity.danMuBinder.connect();
        // connect runs first, so observers get a binder that has already been told to connect.
        // setValue needs the main thread, and Android delivers this callback there.
        activity.danMuBinderLiveData.setValue(activity.danMuBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
}
