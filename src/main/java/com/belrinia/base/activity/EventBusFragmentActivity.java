/*
 * Uses the same EventBus wiring as EventBusActivity, but on top of BaseFragmentActivity. The
 * activity subscribes from onCreate until onDestroy, and posted Bundles reach onEventCode on the
 * main thread.
 */
package com.belrinia.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * 支持EventBus 默认支持BaseFragmentActivity
 */
public abstract class EventBusFragmentActivity extends BaseFragmentActivity {
    public abstract void onEventCode(int code, Bundle data);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBundle(Bundle data) {
        // A missing EVENT_BUS_CODE reads as 0 and cannot be told apart from an explicit 0.
        int code = data.getInt("EVENT_BUS_CODE", 0);
        onEventCode(code, data);
    }
}
