/*
 * Binds the single LabelTextView of a GuessingSquareAdapter row holder from the row's item view,
 * and clears it on unbind. A second unbind throws.
 */
package com.dravoro.lydj.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.LabelTextView;

public class GuessingSquareAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    public GuessingSquareAdapter.BaseViewHolder holder;

    @UiThread
    public GuessingSquareAdapter$BaseViewHolder_ViewBinding(GuessingSquareAdapter.BaseViewHolder holder, View view) {
        this.holder = holder;
        // Throws if the row layout has no tv_title, or if that view is not a LabelTextView.
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", LabelTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuessingSquareAdapter.BaseViewHolder target = holder;
        // A null holder means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.tv_title = null;
    }
}
