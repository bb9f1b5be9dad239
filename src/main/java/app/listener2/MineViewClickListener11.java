package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

/**
 * Forwards clicks that survive debouncing to onViewsClick, passing along the view that was tapped.
 */
public class MineViewClickListener11 extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding target;
    public final MineFragment fragment;

    public MineViewClickListener11(MineFragment_ViewBinding target, MineFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewsClick(view);
    }
}
