/*
 * Binds the notice dialog's text view and attaches click listener objects to its close icon and
 * acknowledge button, keeping both views for unbind. The one-argument constructor searches the
 * dialog window's decor view. unbind can run only once. It clears the text field and detaches both
 * listeners.
 */
package com.dravoro.lydj.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

import app.dialog2.MatchNoticeDialogCloseClick;
import app.dialog2.MatchNoticeDialogIKnownClick;

public class MatchNoticeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; a null value makes unbind fail as already cleared.
     */
    public MatchNoticeDialog target;

    /**
     * Neither view has a field in the dialog, so these are their only references here, kept for
     * unbind.
     */
    public View closeView;
    public View knownView;

    @UiThread
    public MatchNoticeDialog_ViewBinding(MatchNoticeDialog target) {
        // Searches the whole window content, which MatchNoticeDialog's constructor has already set
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchNoticeDialog_ViewBinding(final MatchNoticeDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Found for clicks only, so no dialog field is assigned; a missing id raises an error
        // carrying the description text.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicks'");
        closeView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new MatchNoticeDialogCloseClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_i_known, "method 'onViewClicks'");
        knownView = view;
        view.setOnClickListener(new MatchNoticeDialogIKnownClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchNoticeDialog target = this.target;
        // A repeated call fails here because target is nulled right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the listener objects.
        closeView.setOnClickListener(null);
        closeView = null;
        knownView.setOnClickListener(null);
        knownView = null;
    }
}
