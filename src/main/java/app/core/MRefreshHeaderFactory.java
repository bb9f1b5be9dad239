package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravoro.lydj.view.MRefreshHeader;

import g.k.a.a.a.b_2;
import g.k.a.a.a.g_2;
import g.k.a.a.a.j_2;

/**
 * 创建刷新头
 */
public final class MRefreshHeaderFactory implements b_2 {

    @Override
    @NonNull
    public g_2 a(@NonNull Context context, @NonNull j_2 layoutConfig) {
        // Builds a fresh header for every layout; layoutConfig is not read.
        return new MRefreshHeader(context);
    }

}
