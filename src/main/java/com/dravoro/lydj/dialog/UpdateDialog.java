/*
 * Shows an app-update dialog built from a VersionInfoResp, listing the update notes one per row
 * and showing the version number. setVersionInfo must be called before show(), which fills the
 * list, sets how the dialog can be closed and labels the left button. A forced update keeps the
 * dialog open and sends the left button to online service; otherwise the left button dismisses it.
 * The right button and cancel are reported through the optional UpdateListener, and showProgress
 * reveals a download progress bar while the dialog is visible.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.VersionInfoResp;

import app.dialog2.UpdateAdapter;
import app.util.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateDialog extends Dialog {

    /**
     * May be null; both click handlers check it before calling.
     */
    public UpdateListener listener;
    @BindView(R.id.version_name)
    public TextView versionNameTv;
    @BindView(R.id.left_tv)
    public TextView leftTv;
    @BindView(R.id.right_tv)
    public TextView rightTv;
    @BindView(R.id.progress)
    public ProgressBar progressBar;
    @BindView(R.id.progress_desc)
    public TextView progressDescTv;
    @BindView(R.id.progress_layout)
    public View progressLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public VersionInfoResp versionInfo;
    /**
     * Backing list handed to the adapter in onCreate; show() refills this same list in place so
     * the adapter keeps seeing it.
     */
    public List<String> updateLines = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setVersionInfo(VersionInfoResp versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the progress area so the next show() starts without a stale progress bar.
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        ButterKnife.bind(this);
        // Dialog.show() runs onCreate on the first show, so the views and this adapter exist
        // before show() touches them.
        adapter = new UpdateAdapter(this, R.layout.item_update, updateLines);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.left_tv)
    public void onLeftClick(){
        // versionInfo is set here because show() refuses to display the dialog without it, so this
        // button can only be clicked once it exists.
        if (versionInfo.isForceUpdate()){
            AppInfo.openOnlineService(getContext());
        }else {
            dismiss();
            if (listener != null){
                listener.onCancel();
            }
        }
    }

    @OnClick(R.id.right_tv)
    public void onRightClick(){
        // Only reports the confirm; the dialog stays open, and showProgress can then update it.
        if (listener != null){
            listener.onConfirm(versionInfo);
        }
    }

    @Override
    public void show() {
        if (versionInfo == null){
            return;
        }
        // super.show() comes first because on the first show it runs onCreate, which binds the
        // views and creates the adapter used below.
        super.show();
        updateLines.clear();
        // For example "Fix A\nFix B" gives two rows; String.split drops trailing empty strings, so
        // a final newline adds no blank row.
        updateLines.addAll(Arrays.asList(versionInfo.getUpdateContent().split("\n")));
        adapter.notifyDataSetChanged();

        if (versionInfo.isForceUpdate()){
            //强制更新
            setCancelable(false);
            // In both branches a touch outside never closes the dialog; only the back key differs,
            // through setCancelable.
            setCanceledOnTouchOutside(false);
            leftTv.setText("联系客服");
        }else {
            //可以关闭
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            leftTv.setText("残忍拒绝");
        }
        // For example a version number of 2.1.0 shows as "v2.1.0".
        versionNameTv.setText(String.format("v%s", versionInfo.getVersionNo()));

    }

    public void showProgress(int progress){
        // Ignored while the dialog is hidden, because the views are bound only once it has been
        // shown.
        if (isShowing()){
            progressLayout.setVisibility(View.VISIBLE);
            // "%%" is a literal percent sign, so a progress of 42 reads "%42".
            String content = String.format("%%%s", progress);
            progressBar.setProgress(progress);
            progressDescTv.setText(content);
        }

    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener{
        void onCancel();
        void onConfirm(VersionInfoResp versionInfo);
    }
}
