/*
 * Centered dialog that shows an operation image and can open a linked page. The constructor sets
 * the content and binds at once, so setOperation can load the image right away. Tapping the close
 * view only dismisses; tapping the image dismisses and, when the operation carries a non-empty
 * URL, opens it in WebViewActivity with its title. setOperation must be called before the image is
 * tapped, since that click reads operation.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.http.resp.OpreationResp;

import com.bumptech.glide.Glide;

/**
 * 活动信息
 */
public class OperateNoticeDialog extends Dialog {
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    public OpreationResp operation;

    public OperateNoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        // Content and binding happen in the constructor rather than onCreate, so mIvIcon is ready
        // before show() and setOperation can be called first.
        setContentView(R.layout.dialog_operate_notice);
        ButterKnife.bind(this);
    }

    public void setOperation(OpreationResp operation) {
        this.operation = operation;
        Glide.with(mIvIcon)
                .load(this.operation.getImages())
                .into(mIvIcon);
    }

    @OnClick({R.id.iv_close, R.id.iv_icon})
    public void onCloseClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_icon:
                dismiss();
                // TextUtils.isEmpty is true for both null and empty, so either leaves only the
                // dismiss.
                if (!TextUtils.isEmpty(operation.getUrl())) {
                    WebViewActivity.open(getContext(), operation.getTitle(), operation.getUrl());
                }
                break;
        }
    }
}
