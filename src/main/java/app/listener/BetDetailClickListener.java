/*
 * Forwards clicks on the bet detail view to activity.myAction(), with ButterKnife's debouncing
 * base dropping repeat clicks that arrive before it re-enables clicking.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.BetDetailActivity;
import com.dravoro.lydj.activity.BetDetailActivity_ViewBinding;

public class BetDetailClickListener extends DebouncingOnClickListener {

    public final BetDetailActivity_ViewBinding binding;

    public final BetDetailActivity activity;

    public BetDetailClickListener(BetDetailActivity_ViewBinding binding, BetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls doClick only for a click it lets through, so myAction runs
     * once per accepted tap.
     */
    @Override
    public void doClick(View view) {
        activity.myAction();
    }
}
