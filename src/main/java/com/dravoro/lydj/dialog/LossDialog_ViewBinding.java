/*
 * Binds the loss dialog's close, icon, give-up and recharge views from the dialog window. It
 * attaches a listener object to the three clickable ones and keeps those views for unbind. unbind
 * can run only once. It clears the dialog's four view fields and detaches the three listeners.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.dialog2.LossDialogCloseClick;
import app.dialog2.LossDialogGiveUpClick;
import app.dialog2.LossDialogRechargeClick;

public class LossDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; a null value makes unbind fail as already cleared.
     */
    public LossDialog target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View closeView;
    public View giveUpView;
    public View rechargeView;

    @UiThread
    public LossDialog_ViewBinding(LossDialog target) {
        // Searches the dialog's decor view, so the layout must already be set, as it is when
        // onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LossDialog_ViewBinding(final LossDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type raises an error carrying this description text.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new LossDialogCloseClick(this, target));
        // icon takes no clicks, so it is found and cast without a listener.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_giveup, "field 'tv_giveup' and method 'onViewClicked'");
        target.tv_giveup = Utils.castView(view, R.id.tv_giveup, "field 'tv_giveup'", ShapeTextView.class);
        giveUpView = view;
        view.setOnClickListener(new LossDialogGiveUpClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onViewClicked'");
        target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", ShapeTextView.class);
        rechargeView = view;
        view.setOnClickListener(new LossDialogRechargeClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LossDialog target = this.target;
        // A second call fails here because target is nulled right below, before anything else is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.icon = null;
        target.tv_giveup = null;
        target.tv_recharge = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the listener objects.
        closeView.setOnClickListener(null);
        closeView = null;
        giveUpView.setOnClickListener(null);
        giveUpView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
