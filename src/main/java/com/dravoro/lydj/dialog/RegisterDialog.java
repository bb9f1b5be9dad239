/*
 * Centered dialog showing an image: tapping the image confirms, and tapping close or outside the
 * dialog counts as cancel. The confirmed flag, reset on every show, lets the overridden dismiss
 * tell the two apart. A dismiss without confirmation reports onCancel, while confirming sets the
 * flag first so dismiss stays silent and onConfirm follows. clearListener drops the callback so
 * later dismisses report nothing.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

import com.bumptech.glide.Glide;

public class RegisterDialog extends Dialog {
    @BindView(R.id.icon)
    public ImageView icon;
    public String imageUrl;
    public RegisterCallback listener;
    public boolean confirmed;

    public interface RegisterCallback {
        void onCancel();

        void onConfirm();

    }

    public RegisterDialog(@NonNull Context context, String imageUrl, RegisterCallback listener) {
        super(context, R.style.DialogStyle);
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!confirmed && listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // Reset after super.show(), so a dialog shown again after a confirm can report cancel
        // again.
        confirmed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(true);
        Glide.with(getContext()).load(imageUrl).into(icon);
    }

    @OnClick({R.id.close, R.id.icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.icon:
                // Must be set before dismiss, or dismiss would report onCancel as well as
                // onConfirm.
                confirmed = true;
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }
}
