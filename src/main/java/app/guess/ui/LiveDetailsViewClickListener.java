/*
 * Forwards debounced clicks on the live-details tab views to the layout's onViewClicked, together
 * with the clicked view.
 */
package app.guess.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.layout.LiveDetailsTabLayout;
import com.dravoro.lydj.layout.LiveDetailsTabLayout_ViewBinding;

public class LiveDetailsViewClickListener extends DebouncingOnClickListener {
    public final LiveDetailsTabLayout layout;
    public final LiveDetailsTabLayout_ViewBinding binding;

    public LiveDetailsViewClickListener(LiveDetailsTabLayout_ViewBinding binding, LiveDetailsTabLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Rapid repeat clicks are filtered by DebouncingOnClickListener before doClick, so
     * onViewClicked sees only the first of them.
     */
    @Override
    public void doClick(View v) {
        layout.onViewClicked(v);
    }
}
