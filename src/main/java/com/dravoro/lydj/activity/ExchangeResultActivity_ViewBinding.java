/*
 * Connects the six required views of the exchange result layout to ExchangeResultActivity's public
 * fields and clears them again. The two-argument constructor stores the activity and resolves each
 * id under the given root, and the one-argument form uses the window's decor view. unbind nulls
 * target first and then the fields, so a second call throws.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.TitleBarLayout;

public class ExchangeResultActivity_ViewBinding implements Unbinder {

    public ExchangeResultActivity target;

    @UiThread
    public ExchangeResultActivity_ViewBinding(ExchangeResultActivity exchangeResultActivity) {
        // The decor view covers the inflated content, so it has to be called after setContentView.
        this(exchangeResultActivity, exchangeResultActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ExchangeResultActivity exchangeResultActivity = this.target;
        if (exchangeResultActivity == null) {
            // Reached only when unbind runs a second time, because the first call already cleared
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        exchangeResultActivity.title_bar = null;
        exchangeResultActivity.icon = null;
        exchangeResultActivity.title = null;
        exchangeResultActivity.content = null;
        exchangeResultActivity.see = null;
        exchangeResultActivity.tv_continue = null;
    }

    @UiThread
    public ExchangeResultActivity_ViewBinding(ExchangeResultActivity exchangeResultActivity, View view) {
        this.target = exchangeResultActivity;
        // A missing view or one of another type throws with the quoted field name, leaving any
        // later fields unset.
        exchangeResultActivity.title_bar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'title_bar'", TitleBarLayout.class);
        exchangeResultActivity.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
        exchangeResultActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        exchangeResultActivity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
        // see and tv_continue are looked up as ShapeTextView and must have that type in the
        // layout.
        exchangeResultActivity.see = Utils.findRequiredViewAsType(view, R.id.see, "field 'see'", ShapeTextView.class);
        exchangeResultActivity.tv_continue = Utils.findRequiredViewAsType(view, R.id.tv_continue, "field 'tv_continue'", ShapeTextView.class);
    }
}
