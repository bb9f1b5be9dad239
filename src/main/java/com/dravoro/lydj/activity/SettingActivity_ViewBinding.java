/*
 * Connects SettingActivity's two click handlers. The constructor finds the logout and reset views
 * under a root view, keeps them, and gives each a listener that holds both this binding and the
 * activity. unbind reverses this once, and a second call throws.
 */
package com.dravoro.lydj.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.listener.SettingLogoutClickListener;
import app.listener.SettingResetClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    public View loginOutView;
    public View resetView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the view is missing, and the description string names the handler
        // in that error.
        view = Utils.findRequiredView(source, R.id.login_out, "method 'onLoginOutClick'");
        loginOutView = view;
        view.setOnClickListener(new SettingLogoutClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClick'");
        resetView = view;
        view.setOnClickListener(new SettingResetClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran, so a repeated call fails here instead of
        // dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their references to this binding and the activity.
        loginOutView.setOnClickListener(null);
        loginOutView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
