/*
 * Receives the odds socket service's binder for the main screen. It starts the binder's connection
 * and publishes it through the activity's LiveData.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.service.OddSocketService;

/**
 * 服务连接监听
 */
public class MainOddServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public MainOddServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast requires the bound service to return an OddBinder, or it throws
        // ClassCastException.
        activity.oddBinder = (OddSocketService.OddBinder) iBinder;
        activity.oddBinder.connect();
        // setValue runs after connect, on the main thread where Android delivers this callback.
        activity.oddBinderLiveData.setValue(activity.oddBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
}
