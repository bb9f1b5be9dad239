/*
 * Supplies the default MvpContract.DialogCallback behaviour and shared setup for activities.
 * onCreate locks portrait if isPortraitLocked allows it, runs the superclass setup, applies
 * immersive flags, registers a broadcast receiver for the actions from getReceiverActions and then
 * calls ViewInjector.inject. onDestroy unregisters that receiver before the superclass teardown.
 * The alert, progress and confirm dialogs are each created lazily once and then reused.
 * getRequestHandle hands out an RxLifecycle transformer bound to this activity.
 */
package com.belrinia.base.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.belrinia.base.R;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import com.base.core.mvp.ViewInjector;
import com.base.core.mvp.contract.MvpContract;
import app.receiver.ActivityReceiver;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

@SuppressLint("Registered")
public class BaseActivity extends RxAppCompatActivity implements MvpContract.DialogCallback{
    /**
     * Set only when registerActionReceiver actually registers, so onDestroy unregisters exactly
     * when a registration happened.
     */
    public BroadcastReceiver actionReceiver;
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    //=======================添加方法
    //返回需要接收的广播Action，为空则不注册广播
    public String[] getReceiverActions() {
        // Null means no receiver is registered and actionReceiver stays null; an empty array still
        // registers a receiver, but its filter matches nothing.
        return null;
    }
    //是否支持沉浸，默认true
    public boolean useImmersionBar() {
        // Checked only in setContentView to decide on the keyboard workaround; onCreate applies
        // setImmersiveMode(true) regardless.
        return true;
    }
    //是否锁定竖屏，默认true
    public boolean isPortraitLocked() {
        return true;
    }
    //=====================广播接收相关
    private void registerActionReceiver() {
        if (getReceiverActions() != null) {
            actionReceiver = new ActivityReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            for (String action : getReceiverActions()) {
                intentFilter.addAction(action);
            }
            registerReceiver(actionReceiver, intentFilter);
        }
    }

    //=========================默认提供对话框
    @Override
    public void showAlertDialog(String title, String msg, boolean isCancelable){
        if (alertDialog == null) {
            // Built lazily and reused, so repeated calls update one dialog's title, message and
            // cancel flag instead of creating new dialogs.
            alertDialog = new AlertDialog.Builder(this).create();
        }
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(isCancelable);
        alertDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog(String title, String msg, boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    @Override
    public void showToast2(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgressTip(String msg){
        // Tip dialogs always use the shared tip title and are always cancelable.
        showProgressDialog(getString(R.string.base_tip),msg,true);
    }

    @Override
    public void showAlertTip(String msg){
        showAlertDialog(getString(R.string.base_tip),msg,true);
    }

    //设置沉浸模式，true时状态栏使用深色图标
    public void setImmersiveMode(boolean toggle) {
        View view = getWindow().getDecorView();
        if (toggle) {
            // setSystemUiVisibility replaces all flags, so passing false also clears the light
            // status bar flag and adds LAYOUT_STABLE, while content is still laid out behind the
            // status bar.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> getRequestHandle() {
        // bindToLifecycle ends a stream at the lifecycle event opposite the one during which it
        // was subscribed; for example, a stream subscribed in onCreate completes at onDestroy.
        return this.bindToLifecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置竖屏，有需要自定义再说
        if(isPortraitLocked()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        //设置沉浸
        setImmersiveMode(true);
        //注册广播
        registerActionReceiver();
        //调用注解
        ViewInjector.inject(this);
    }

    @Override
    public void onDestroy() {
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
        }
        super.onDestroy();
    }

    public void onActionReceived(String action, Intent data) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bound after super.setContentView because the views it binds must already be inflated;
        // the setContentView overloads that take a View are not overridden, so they do not bind
        // here.
        ButterKnife.bind(this);
        if(useImmersionBar()){
            KeyboardUtils.fixAndroidBug5497(this);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showConfirmDialog(int titleID, int msgID, boolean isCancelable, DialogInterface.OnClickListener listener) {
        showConfirmDialog(getString(titleID),getString(msgID),isCancelable,listener);
    }

    public AlertDialog confirmDialog;
    /**
     * These equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, the ids that setButton
     * expects.
     */
    public static final int POSITIVE_BUTTON = -1;
    public static final int NEGATIVE_BUTTON = -2;

    @Override
    public void showConfirmDialog(String title, String msg, boolean isCancelable, DialogInterface.OnClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog.Builder(this).create();
        }
        // Buttons are reset on every call, so the latest listener replaces earlier ones; the
        // cancel button has no listener and only dismisses the dialog.
        confirmDialog.setButton(POSITIVE_BUTTON, getString(R.string.base_confirm), listener);
        confirmDialog.setButton(NEGATIVE_BUTTON, getString(R.string.base_cancel), (DialogInterface.OnClickListener) null);
        confirmDialog.setTitle(title);
        confirmDialog.setMessage(msg);
        confirmDialog.setCancelable(isCancelable);
        confirmDialog.show();
    }

}
