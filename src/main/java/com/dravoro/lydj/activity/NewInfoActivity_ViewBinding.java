/*
 * Binds NewInfoActivity's refresh layout and RecyclerView from the srl and rv ids, using the
 * window's decor view when only the activity is given, and nulls both fields on unbind.
 */
package com.dravoro.lydj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewInfoActivity_ViewBinding implements Unbinder {
    public NewInfoActivity target;

    @UiThread
    public NewInfoActivity_ViewBinding(NewInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInfoActivity_ViewBinding(NewInfoActivity target, View source) {
        this.target = target;

        // Throws at bind time, naming the field, if the view is absent or of another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
