/*
 * A BaseFragment that receives Bundle events from the default EventBus on the main thread. It
 * reads an int code under "EVENT_BUS_CODE", using 0 when the key is absent, and passes the code
 * and the bundle to onEventBusMessage. It is registered on the bus only while its view exists.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class EventBusFragment extends BaseFragment {


    public abstract void onEventBusMessage(int message, Bundle data);

    /**
     * With sticky set, the latest sticky Bundle posted before registration is delivered as soon as
     * register runs. A rebuilt view gets that Bundle again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusBundle(Bundle bundle) {
        int message = bundle.getInt("EVENT_BUS_CODE", 0);
        onEventBusMessage(message, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Called after super, so initData has already run before any event arrives here. It is
        // paired with unregister(this) in onDestroyView once per view lifetime.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so no event arrives during or after view teardown.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
