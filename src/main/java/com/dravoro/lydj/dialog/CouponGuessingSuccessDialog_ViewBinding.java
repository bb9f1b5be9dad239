/*
 * Binds the success dialog's close, icon, more and recharge views from the dialog window. It
 * attaches a listener object to the three clickable ones and keeps them for unbind. unbind may run
 * only once. It clears the dialog's four view fields and detaches the three listeners.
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

import app.dialog2.CouponSuccessClickListenerOne;
import app.dialog2.CouponSuccessClickListenerTwo;
import app.dialog2.CouponSuccessClickListenerThree;

public class CouponGuessingSuccessDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; a null value makes unbind fail as already cleared.
     */
    public CouponGuessingSuccessDialog target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View closeView;
    public View moreView;
    public View rechargeView;

    @UiThread
    public CouponGuessingSuccessDialog_ViewBinding(CouponGuessingSuccessDialog target) {
        // Searches the dialog's decor view, so the content must already be set, as it is when
        // onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponGuessingSuccessDialog_ViewBinding(final CouponGuessingSuccessDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type raises an error carrying this description text.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new CouponSuccessClickListenerOne(this, target));
        // icon takes no clicks, so it is looked up and cast without a listener.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", ShapeTextView.class);
        moreView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new CouponSuccessClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onViewClicked'");
        target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", ShapeTextView.class);
        rechargeView = view;
        view.setOnClickListener(new CouponSuccessClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponGuessingSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind fails at the check above instead of clearing twice.
        this.target = null;

        target.close = null;
        target.icon = null;
        target.tv_more = null;
        target.tv_recharge = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the listener objects.
        closeView.setOnClickListener(null);
        closeView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
