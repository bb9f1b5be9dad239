/*
 * Settings screen with two actions, wired up by SettingActivity_ViewBinding: logout and password
 * reset. Logout builds a parameter map with a fixed "source" entry, sends it through ApiFactory's
 * logout call, ties the request to this activity's request handle, and hands the response to
 * LogoutCallback. Reset opens ResetPwdActivity.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

import app.http.api.ApiFactory;
import app.listener.LogoutCallback;
import core.base.framework.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    public static final String TAG = "SettingActivity";

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @OnClick(R.id.login_out)
    public void onLoginOutClick() {
        Map<String, String> params = new HashMap<>();
        params.put("source","3");
        // The request is composed with this activity's request handle before subscribing, and
        // LogoutCallback receives the activity to act on the result.
        ApiFactory.getApi()
                .logout(params)
                .compose(RxTransformers.bind(getRequestHandle()))
                .subscribe(new LogoutCallback(this));
    }

    @OnClick(R.id.reset)
    public void onResetClick() {
        startActivity(new Intent(this, ResetPwdActivity.class));
    }

}
