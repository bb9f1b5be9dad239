package app.event;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event code to EventBus as a Bundle carrying "EVENT_BUS_CODE"; the receivers
 * (EventBusActivity, EventBusFragment, AppApplicationLike) dispatch on that code.
 */
public class EventTracker {
    public static final String EVENT_BUS_CODE = "EVENT_BUS_CODE";

    public static void post(int code) {
        post(code, null);
    }

    /**
     * The code is put into the given extras, or into a new Bundle when there are none.
     */
    public static void post(int code, Bundle extras) {
        EventBus.getDefault().post(bundleOf(code, extras));
    }

    /**
     * Also kept for sticky subscribers that register later (a tab page not created yet).
     */
    public static void postSticky(int code) {
        EventBus.getDefault().postSticky(bundleOf(code, null));
    }

    private static Bundle bundleOf(int code, Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        bundle.putInt(EVENT_BUS_CODE, code);
        return bundle;
    }
}
