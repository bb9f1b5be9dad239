/*
 * Assigns MyBetFragment's RecyclerView and SmartRefreshLayout fields from the fragment's root view
 * and nulls them again in unbind. Both ids must exist in that view, since findRequiredViewAsType
 * throws when one is missing. unbind may run once, and a second call throws IllegalStateException.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBetFragment_ViewBinding implements Unbinder {
    public MyBetFragment target;

    @UiThread
    public MyBetFragment_ViewBinding(MyBetFragment target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MyBetFragment target = this.target;
        if (target != null) {
            // Cleared first, so a later unbind call finds null and reaches the throw.
            this.target = null;

            target.mRecyclerView = null;
            target.mSmartRefreshLayout = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
