/*
 * Supplies SmartRefreshLayout's default header once AppApplicationLike's static block registers
 * it; each call returns a new MRefreshHeader built from the given context, ignoring the layout.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravoro.lydj.view.MRefreshHeader;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 创建刷新头
 */
public final class MRefreshHeaderFactory implements DefaultRefreshHeaderCreator {

    @Override
    @NonNull
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layoutConfig) {
        return new MRefreshHeader(context);
    }

}
