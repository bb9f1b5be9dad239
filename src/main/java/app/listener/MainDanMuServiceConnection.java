/*
 * Receives the danmu socket service's binder for the main screen. It starts the binder's
 * connection and hands it to observers through the activity's LiveData.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.service.DanMuSocketService;

/**
 * 服务连接监听
 */
public class MainDanMuServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public MainDanMuServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast requires the bound service to return a DanMuBinder, or it throws
        // ClassCastException.
        activity.danMuBinder = (DanMuSocketService.DanMuBinder) iBinder;
        activity.danMuBinder.connect();
        // Observers are notified only after connect has been called. Android runs this callback on
        // the main thread, which setValue requires.
        activity.danMuBinderLiveData.setValue(activity.danMuBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
}
