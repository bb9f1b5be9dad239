/*
 * Bottom dialog that shows a profit text and an image passed in at construction and reports the
 * user's choice through ProfitCallback. Give-up and continue dismiss first and then call the
 * matching callback method, while close only dismisses. Because of the setOnDismissListener
 * override, the callback's onDismiss fires only once some dismiss listener, even null, has been
 * set on the dialog.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import com.bumptech.glide.Glide;

public class ProfitDialog extends Dialog {
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.tv_profit_number)
    public TextView tv_profit_number;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.tv_giveup)
    public ShapeTextView tv_giveup;
    @BindView(R.id.tv_continue)
    public ShapeTextView tv_continue;
    /**
     * Empty defaults, replaced by the constructor's arguments; a null argument replaces them with
     * null.
     */
    public String imageUrl = "", profitText = "";
    public ProfitCallback listener;

    public interface ProfitCallback {
        void onGiveUp();

        void onContinue();

        void onDismiss();
    }

    public ProfitDialog(@NonNull Context context, String imageUrl, String profitText, ProfitCallback listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
        this.imageUrl = imageUrl;
        this.profitText = profitText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profit);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
        // The text and image are applied here, after binding, because the views are null until
        // ButterKnife fills them.
        tv_profit_number.setText(profitText);
        Glide.with(getContext()).load(imageUrl).into(icon);
    }

    @OnClick({R.id.close, R.id.tv_giveup, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_giveup:
                dismiss();
                listener.onGiveUp();
                break;
            case R.id.tv_continue:
                dismiss();
                listener.onContinue();
                break;
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Wraps the given listener: the caller's listener runs first, then the callback's
        // onDismiss, each skipped when null, so passing null still routes dismisses to the
        // ProfitCallback.
        super.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss(dialog);
            }
            if (this.listener != null) {
                this.listener.onDismiss();
            }
        });
    }
}
