/*
 * Sends taps on MineFragment's banner to the fragment; the debouncing base class ignores repeat
 * taps until its posted re-enable has run.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

public class MineBannerClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding target;
    public final MineFragment fragment;

    public MineBannerClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    /**
     * Passes the tapped view to onViewsClick, the method every Mine listener here calls.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewsClick(view);
    }
}
