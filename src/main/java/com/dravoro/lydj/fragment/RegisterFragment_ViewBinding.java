/*
 * Binds RegisterFragment's seven view fields by id and gives each of five tappable views its own
 * listener object, each built with this binding and the fragment. unbind clears the fields and
 * detaches every listener. The agreement and privacy links are looked up only to attach listeners
 * and have no fragment field.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.listener2.RegisterAgreementClickListener;
import app.listener2.RegisterPrivacyProtocolClickListener;
import app.listener2.RegisterButtonClickListener;
import app.listener2.RegisterRuleClauseClickListener;
import app.listener2.RegisterFragmentClickListener;

public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment target;

  public View sendVoiceView;

  public View registerView;

  public View ruleClauseView;

  public View agreementView;

  public View privacyProtocolView;

  /**
   * Lookups throw when an id is absent or the view has the wrong type, so the inflated layout must
   * contain every id looked up here.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; its value is copied into the matching *View field
    // before the next lookup replaces it, so unbind can reach all five.
    View view;
    target.fEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'fEditMobile'", ClearAbleEditText.class);
    target.fEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'fEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.test_sendVoice, "field 'fTestSendVoice' and method 'onViewClicked'");
    target.fTestSendVoice = Utils.castView(view, R.id.test_sendVoice, "field 'fTestSendVoice'", TextView.class);
    sendVoiceView = view;
    view.setOnClickListener(new RegisterFragmentClickListener(this, target));
    target.fEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'fEditPassword'", EditText.class);
    target.fCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'fCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.tv_register, "field 'mBtnNext'", ToggleEnableButton.class);
    registerView = view;
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule_clause, "field 'tv_rule_clause' and method 'onViewClicked'");
    target.tv_rule_clause = Utils.castView(view, R.id.tv_rule_clause, "field 'tv_rule_clause'", TextView.class);
    ruleClauseView = view;
    view.setOnClickListener(new RegisterRuleClauseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new RegisterAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onViewClicked'");
    privacyProtocolView = view;
    view.setOnClickListener(new RegisterPrivacyProtocolClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A null target marks an already-unbound binding, so a second call throws rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fEditMobile = null;
    target.fEditCode = null;
    target.fTestSendVoice = null;
    target.fEditPassword = null;
    target.fCbAgreement = null;
    target.mBtnNext = null;
    target.tv_rule_clause = null;

    // Each stored view is detached from its listener and released, so after unbind no view keeps a
    // listener that refers to the fragment.
    sendVoiceView.setOnClickListener(null);
    sendVoiceView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    ruleClauseView.setOnClickListener(null);
    ruleClauseView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
  }
}
