/*
 * Bottom dialog for calling customer service. Tapping call dials a fixed number at once when
 * CALL_PHONE is granted; otherwise it requests the phone permission group through PermissionUtils,
 * passing this dialog to the listener and rationale objects. Close and cancel both dismiss.
 * startDial gives code outside this class a way to run the private dial step.
 */
package com.dravoro.lydj.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.dialog2.PhoneServerPermissionRequest;
import app.dialog2.PhoneServerPermissionListener;

/**
 * 联系客服弹窗
 */
public class PhoneServerDialog extends Dialog {
    public AlertDialog alertDialog;

    public PhoneServerDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_server);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
    }

    @SuppressLint("MissingPermission")
    private void dialCustomerService() {
        // IntentUtils.getCallIntent builds an ACTION_CALL intent, which places the call directly,
        // so CALL_PHONE must be granted when this runs; onCallClick checks it on its direct path.
        Intent intent = IntentUtils.getCallIntent("4000000000");
        getContext().startActivity(intent);
    }

    @OnClick(R.id.call)
    public void onCallClick() {
        // Checks the single CALL_PHONE permission, while the request branch asks for the whole
        // PermissionConstants.PHONE group.
        if (PermissionUtils.isGranted(new String[]{Manifest.permission.CALL_PHONE})) {
            dialCustomerService();
        } else {
            PermissionUtils.permission(new String[]{PermissionConstants.PHONE})
                    .callback(new PhoneServerPermissionListener(this))
                    .rationale(new PhoneServerPermissionRequest(this))
                    .request();
        }
    }

    /**
     * Static entry point that runs the private dial step for the given dialog.
     */
    public static void startDial(final PhoneServerDialog dialog) {
        dialog.dialCustomerService();
    }

    @OnClick({R.id.close, R.id.cancel})
    public void onCloseClick() {
        dismiss();
    }
}
