/*
 * Binds CouponDialog's annotated fields to views found in its layout and attaches a click listener
 * object to each of the four clickable views. It keeps those views so unbind can detach them
 * later. The one-argument constructor searches the dialog window's decor view. unbind clears the
 * target's fields and the listeners, and it can run only once.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.CouponClickListenerOne;
import app.dialog2.CouponClickListenerTwo;
import app.dialog2.CouponClickListenerThree;
import app.dialog2.CouponClickListenerFour;

public class CouponDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and treats a null value as already unbound.
     */
    public CouponDialog target;

    /**
     * Kept only so unbind can remove their click listeners; tv_placeanorder_bt has no field in the
     * dialog, so placeOrderView is its only reference here.
     */
    public View closeView;
    public View leftView;
    public View rightView;
    public View placeOrderView;

    @UiThread
    public CouponDialog_ViewBinding(CouponDialog target) {
        // Searches the whole window content, so the dialog's layout must already be set, as it is
        // in CouponDialog's constructor before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDialog_ViewBinding(final CouponDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error carrying the description text when the id is absent,
        // and castView does the same when the view has another type.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new CouponClickListenerOne(this, target));
        // Views that take no clicks are looked up and cast in one step.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);

        target.tvObtain = Utils.findRequiredViewAsType(source, R.id.tv_obtain, "field 'tvObtain'", TextView.class);

        target.tvOddsLeft = Utils.findRequiredViewAsType(source, R.id.tv_odds_left, "field 'tvOddsLeft'", TextView.class);
        target.ivRanksIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_ranks_icon_left, "field 'ivRanksIconLeft'", ImageView.class);
        target.tvRanksNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_ranks_name_left, "field 'tvRanksNameLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft' and method 'onViewClicked'");
        target.viewLeft = Utils.castView(view, R.id.view_left, "field 'viewLeft'", LinearLayout.class);
        leftView = view;
        view.setOnClickListener(new CouponClickListenerTwo(this, target));

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);

        target.tvOddsRight = Utils.findRequiredViewAsType(source, R.id.tv_odds_right, "field 'tvOddsRight'", TextView.class);
        target.ivRanksIconRight = Utils.findRequiredViewAsType(source, R.id.iv_ranks_icon_right, "field 'ivRanksIconRight'", ImageView.class);
        target.tvRanksNameRight = Utils.findRequiredViewAsType(source, R.id.tv_ranks_name_right, "field 'tvRanksNameRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
        target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", LinearLayout.class);
        rightView = view;
        view.setOnClickListener(new CouponClickListenerThree(this, target));
        // The order button is only wired for clicks, so it is found without assigning any dialog
        // field.
        view = Utils.findRequiredView(source, R.id.tv_placeanorder_bt, "method 'onViewClicked'");
        placeOrderView = view;
        view.setOnClickListener(new CouponClickListenerFour(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDialog target = this.target;
        // A second call fails here because target is nulled right below, before anything else is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.ivClose = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvObtain = null;
        target.tvOddsLeft = null;
        target.ivRanksIconLeft = null;
        target.tvRanksNameLeft = null;
        target.viewLeft = null;
        target.tvType = null;
        target.tvOddsRight = null;
        target.ivRanksIconRight = null;
        target.tvRanksNameRight = null;
        target.viewRight = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the listener objects.
        closeView.setOnClickListener(null);
        closeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        placeOrderView.setOnClickListener(null);
        placeOrderView = null;
    }
}
