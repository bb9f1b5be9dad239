/*
 * Binds MRefreshHeader's imageView to the view with id R.id.icon, throwing if that view is missing
 * or has the wrong type. unbind clears the field and drops the target, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.dravoro.lydj.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class MRefreshHeader_ViewBinding implements Unbinder
{
    public MRefreshHeader target;

    @UiThread public MRefreshHeader_ViewBinding(MRefreshHeader target)
    {
        // The header itself is used as the view that is searched.
        this(target, target);
    }

    @UiThread public MRefreshHeader_ViewBinding(MRefreshHeader target, View source)
    {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    }

    @Override @CallSuper public void unbind()
    {
        MRefreshHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field is reset, so any later unbind fails the check
        // above.
        this.target = null;

        target.imageView = null;
    }
}
