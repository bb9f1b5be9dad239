/*
 * Binds RechargeActivity's views by id into its public fields and attaches one click listener to
 * each clickable view, built from this binding and the activity; unbind reverses both. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and ButterKnife's Utils throws when an id is missing, naming the field in the message. unbind
 * works only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.TextBannerView;
import com.dravoro.lydj.widget.NoScrollGridView;

import app.listener.RechargeAgreementClickListener;
import app.listener.RechargeBannerClickListener;
import app.listener.RechargeBackClickListener;
import app.listener.RechargeExplainClickListener;
import app.listener.RechargeCustomerServiceClickListener;
import app.listener.RechargeButtonClickListener;

public class RechargeActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, so a non-null value means the bindings are live.
     */
    public RechargeActivity target;

    /**
     * These six View fields keep the raw clickable views so unbind can remove their listeners
     * after the activity's fields are nulled.
     */
    public View iv_back;
    public View ll_kefu;
    public View tv_recharge;
    public View tv_recharge_agreement;
    public View tv_rechargeexplain;
    public View iv_banner;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The message names both the field and the onViewClicked method, so a missing id reports
        // where it was needed.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Also stored on the binding, because unbind nulls target.iv_back before it removes this
        // view's listener.
        iv_back = view;
        // There is one listener class per clickable id, matching the six ids in the @OnClick list
        // of onViewClicked. Each receives the binding and the activity.
        view.setOnClickListener(new RechargeBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'onViewClicked'");
        target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
        ll_kefu = view;
        view.setOnClickListener(new RechargeCustomerServiceClickListener(this, target));
        target.noGridView = Utils.findRequiredViewAsType(source, R.id.noGridView, "field 'noGridView'", NoScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onViewClicked'");
        target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
        tv_recharge = view;
        view.setOnClickListener(new RechargeButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recharge_agreement, "field 'tv_recharge_agreement' and method 'onViewClicked'");
        target.tv_recharge_agreement = Utils.castView(view, R.id.tv_recharge_agreement, "field 'tv_recharge_agreement'", TextView.class);
        tv_recharge_agreement = view;
        view.setOnClickListener(new RechargeAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'iv_banner' and method 'onViewClicked'");
        target.iv_banner = Utils.castView(view, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        iv_banner = view;
        view.setOnClickListener(new RechargeBannerClickListener(this, target));
        // tv_more, tv_banner, rootView, bottom and fl_text get no listener and are only assigned.
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_rechargeexplain, "field 'tv_rechargeexplain' and method 'onViewClicked'");
        target.tv_rechargeexplain = Utils.castView(view, R.id.tv_rechargeexplain, "field 'tv_rechargeexplain'", TextView.class);
        tv_rechargeexplain = view;
        view.setOnClickListener(new RechargeExplainClickListener(this, target));
        target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // bottom is bound as a plain View, so no cast or type check applies.
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.fl_text = Utils.findRequiredViewAsType(source, R.id.fl_text, "field 'fl_text'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first; clicks are detached afterwards through the
        // binding's own copies of the views.
        target.recyclerView = null;
        target.iv_back = null;
        target.ll_kefu = null;
        target.noGridView = null;
        target.tv_recharge = null;
        target.tv_recharge_agreement = null;
        target.iv_banner = null;
        target.tv_more = null;
        target.tv_rechargeexplain = null;
        target.tv_banner = null;
        target.rootView = null;
        target.bottom = null;
        target.fl_text = null;

        // Each listener is removed before its stored view reference is dropped.
        iv_back.setOnClickListener(null);
        iv_back = null;
        ll_kefu.setOnClickListener(null);
        ll_kefu = null;
        tv_recharge.setOnClickListener(null);
        tv_recharge = null;
        tv_recharge_agreement.setOnClickListener(null);
        tv_recharge_agreement = null;
        tv_rechargeexplain.setOnClickListener(null);
        tv_rechargeexplain = null;
        iv_banner.setOnClickListener(null);
        iv_banner = null;
    }
}
