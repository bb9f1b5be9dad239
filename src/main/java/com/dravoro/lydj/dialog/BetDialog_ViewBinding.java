/*
 * Connects BetDialog's views and click handlers through ButterKnife: the constructor finds each
 * view by ID under a root view, stores it in the dialog's public field and attaches four click
 * listeners that each receive this binding and the dialog. unbind undoes this by nulling the
 * fields and detaching those listeners, and a second call throws because target is already
 * cleared.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.dialog2.BetAllInClickListener;
import app.dialog2.BetAutoChangeClickListener;
import app.dialog2.BetCloseClickListener;
import app.dialog2.BetConfirmClickListener;

public class BetDialog_ViewBinding implements Unbinder {
    public BetDialog target;
    /**
     * Held so unbind can detach the click listeners after the dialog's own fields are nulled.
     */
    public View confirmLayoutView;
    public View closeView;
    public View allInView;
    public View autoChangeLayoutView;

    @UiThread
    public BetDialog_ViewBinding(BetDialog target) {
        // Searches the dialog window's decor view, so the content view must already be set and
        // getWindow must not return null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BetDialog_ViewBinding(final BetDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the given description, when
        // the ID is missing or the view has another type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);
        target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
        target.targetTv = Utils.findRequiredViewAsType(source, R.id.target, "field 'targetTv'", TextView.class);
        target.oddTv = Utils.findRequiredViewAsType(source, R.id.odd, "field 'oddTv'", TextView.class);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limitTv'", TextView.class);
        target.silverBeanTv = Utils.findRequiredViewAsType(source, R.id.silver_bean, "field 'silverBeanTv'", TextView.class);
        target.goldCoinTv = Utils.findRequiredViewAsType(source, R.id.gold_coin, "field 'goldCoinTv'", TextView.class);
        target.selftInputEt = Utils.findRequiredViewAsType(source, R.id.self_input, "field 'selftInputEt'", EditText.class);
        target.prizeTv = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prizeTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Clickable views are stored both in the dialog field and here, and get a listener holding
        // this binding and the dialog.
        view = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirmLayout' and method 'onConfirmClick'");
        target.confirmLayout = view;
        confirmLayoutView = view;
        view.setOnClickListener(new BetConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close, "field 'closeIv' and method 'onCloseClick'");
        target.closeIv = view;
        closeView = view;
        view.setOnClickListener(new BetCloseClickListener(this, target));
        target.autoChangeCb = Utils.findRequiredViewAsType(source, R.id.auto_change, "field 'autoChangeCb'", CheckBox.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirmTv'", TextView.class);
        target.firstRechargeDescTv = Utils.findRequiredViewAsType(source, R.id.first_recharge_desc, "field 'firstRechargeDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.all_in, "field 'allInTv' and method 'onAllInClick'");
        // castView checks that the all-in view is a ShapeTextView before it is stored.
        target.allInTv = Utils.castView(view, R.id.all_in, "field 'allInTv'", ShapeTextView.class);
        allInView = view;
        view.setOnClickListener(new BetAllInClickListener(this, target));
        // auto_change_layout has no field in the dialog; only its click listener is set.
        view = Utils.findRequiredView(source, R.id.auto_change_layout, "method 'onAutoChangeLayoutClick'");
        autoChangeLayoutView = view;
        view.setOnClickListener(new BetAutoChangeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BetDialog target = this.target;
        // target is nulled on the first call, so unbinding twice fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's view fields are nulled so it no longer refers to the released views.
        target.titleTv = null;
        target.leftNameTv = null;
        target.rightNameTv = null;
        target.targetTv = null;
        target.oddTv = null;
        target.limitTv = null;
        target.silverBeanTv = null;
        target.goldCoinTv = null;
        target.selftInputEt = null;
        target.prizeTv = null;
        target.recyclerView = null;
        target.confirmLayout = null;
        target.closeIv = null;
        target.autoChangeCb = null;
        target.confirmTv = null;
        target.firstRechargeDescTv = null;
        target.allInTv = null;

        // Removing the listeners drops the views' references to this binding and the dialog.
        confirmLayoutView.setOnClickListener(null);
        confirmLayoutView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        allInView.setOnClickListener(null);
        allInView = null;
        autoChangeLayoutView.setOnClickListener(null);
        autoChangeLayoutView = null;
    }
}
