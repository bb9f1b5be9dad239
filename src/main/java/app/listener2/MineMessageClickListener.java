/*
 * Hands a debounced click to MineFragment.onViewsClick; ButterKnife's base class drops taps that
 * arrive before it re-enables clicking, so doClick runs once per burst.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

public class MineMessageClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding target;
    public final MineFragment fragment;

    public MineMessageClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view, the handler's only argument.
        fragment.onViewsClick(view);
    }
}
