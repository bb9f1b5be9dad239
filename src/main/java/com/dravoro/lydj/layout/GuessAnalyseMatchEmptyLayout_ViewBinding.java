/*
 * Binds the single text view of GuessAnalyseMatchEmptyLayout for ButterKnife, searching under the
 * view itself; unbind sets that field to null and clears the target.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class GuessAnalyseMatchEmptyLayout_ViewBinding implements Unbinder {
    public GuessAnalyseMatchEmptyLayout target;

    @UiThread
    public GuessAnalyseMatchEmptyLayout_ViewBinding(GuessAnalyseMatchEmptyLayout target) {
        this(target, target);
    }

    @UiThread
    public GuessAnalyseMatchEmptyLayout_ViewBinding(GuessAnalyseMatchEmptyLayout target, View source) {
        this.target = target;

        // Throws IllegalStateException if the inflated layout has no TextView with this id.
        target.textTv = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuessAnalyseMatchEmptyLayout target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTv = null;
    }
}
