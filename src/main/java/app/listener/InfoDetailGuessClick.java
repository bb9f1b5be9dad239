/*
 * Sends debounced taps on the info detail page's guess control to the activity's onGuessClick.
 * Taps that land before ButterKnife re-enables clicks are dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.InfoDetailActivity_ViewBinding;

/**
 * 竞猜点击事件
 */
public class InfoDetailGuessClick extends DebouncingOnClickListener {
    public final InfoDetailActivity_ViewBinding binding;
    public final InfoDetailActivity activity;

    public InfoDetailGuessClick(InfoDetailActivity_ViewBinding binding, InfoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, because onGuessClick takes no argument.
        activity.onGuessClick();
    }
}
