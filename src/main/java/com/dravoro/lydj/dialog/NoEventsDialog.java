/*
 * Bottom-anchored dialog that tells the user no event can be joined right now. onCreate inflates
 * the layout and then lets ButterKnife wire the two bound views, and either button only dismisses
 * the dialog.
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

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

/**
 * 当前时间没有可参与的赛事
 */
public class NoEventsDialog extends Dialog {
    @BindView(R.id.know)
    public ShapeTextView know;
    @BindView(R.id.close)
    public ImageView close;

    public NoEventsDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_noevents);
        // Binding must follow setContentView, because the binding class looks up know and close in
        // the window's decor view and throws when they are absent.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.know, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.know:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
