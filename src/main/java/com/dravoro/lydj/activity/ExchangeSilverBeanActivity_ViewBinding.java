/*
 * Connects an ExchangeSilverBeanActivity to its layout. The constructor looks up nine views by id
 * and writes them into the activity's fields. Five of those views get a click listener, and each
 * listener receives both this binding and the activity. The five clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. Binding is marked for
 * the UI thread and needs the activity's content to exist. unbind may run only once: it nulls the
 * activity's fields first and the listeners after.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.listener.ExchangeActionClickListener;
import app.listener.ExchangeButtonClickListener;
import app.listener.ExchangeSilverBeanOnClick;
import app.listener.ExchangeSilverBeanOnClickAlt;
import app.listener.ExchangeViewClickListener;

public class ExchangeSilverBeanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  public ExchangeSilverBeanActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  public View viewIvBack;

  public View viewTvWhole;

  public View viewTvSend;

  public View viewTvExchangeBt;

  public View viewLlKefu;

  @UiThread
  public ExchangeSilverBeanActivity_ViewBinding(ExchangeSilverBeanActivity target) {
    // Searches the whole window decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSilverBeanActivity_ViewBinding(final ExchangeSilverBeanActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error Butterknife raises when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ExchangeButtonClickListener(this,target));
    // Views without click handling are looked up and cast in one step and are not kept in this
    // binding.
    target.tv_gold_coin_count = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_count, "field 'tv_gold_coin_count'", TextView.class);
    target.et_exchangesilver_number = Utils.findRequiredViewAsType(source, R.id.et_exchangesilver_number, "field 'et_exchangesilver_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'tv_whole' and method 'onViewClicked'");
    target.tv_whole = Utils.castView(view, R.id.tv_whole, "field 'tv_whole'", TextView.class);
    viewTvWhole = view;
    view.setOnClickListener(new ExchangeViewClickListener(this,target));
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", ShapeTextView.class);
    viewTvSend = view;
    view.setOnClickListener(new ExchangeActionClickListener(this,target));
    target.tv_need_gold_coins_number = Utils.findRequiredViewAsType(source, R.id.tv_need_gold_coins_number, "field 'tv_need_gold_coins_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_bt, "field 'tv_exchange_bt' and method 'onViewClicked'");
    target.tv_exchange_bt = Utils.castView(view, R.id.tv_exchange_bt, "field 'tv_exchange_bt'", TextView.class);
    viewTvExchangeBt = view;
    view.setOnClickListener(new ExchangeSilverBeanOnClick(this,target));
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'onViewClicked'");
    target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    viewLlKefu = view;
    view.setOnClickListener(new ExchangeSilverBeanOnClickAlt(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSilverBeanActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_gold_coin_count = null;
    target.et_exchangesilver_number = null;
    target.tv_whole = null;
    target.et_verify_code = null;
    target.tv_send = null;
    target.tv_need_gold_coins_number = null;
    target.tv_exchange_bt = null;
    target.ll_kefu = null;

    // Removing each listener drops the view's reference to the listener, and through it to this
    // binding and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWhole.setOnClickListener(null);
    viewTvWhole = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvExchangeBt.setOnClickListener(null);
    viewTvExchangeBt = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
  }
}
