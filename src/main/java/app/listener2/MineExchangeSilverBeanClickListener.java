/*
 * Forwards a click to MineFragment.onViewsClick after ButterKnife's DebouncingOnClickListener has
 * let it through, so repeated taps within one debounce window reach the fragment once.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

public class MineExchangeSilverBeanClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding target;
    public final MineFragment fragment;

    public MineExchangeSilverBeanClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged as the only argument.
        fragment.onViewsClick(view);
    }
}
