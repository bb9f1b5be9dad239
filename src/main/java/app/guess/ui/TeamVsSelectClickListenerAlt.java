/*
 * Passes debounced clicks in the team selection layout on to its onViewClicked, handing over the
 * clicked view so the layout can branch on it.
 */
package app.guess.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.layout.TeamVsSelectLayout;
import com.dravoro.lydj.layout.TeamVsSelectLayout_ViewBinding;

public class TeamVsSelectClickListenerAlt extends DebouncingOnClickListener {
    public final TeamVsSelectLayout layout;
    public final TeamVsSelectLayout_ViewBinding binding;

    public TeamVsSelectClickListenerAlt(TeamVsSelectLayout_ViewBinding binding, TeamVsSelectLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Quick repeated clicks are filtered out by DebouncingOnClickListener, so onViewClicked sees
     * only the first of them.
     */
    @Override
    public void doClick(View v) {
        layout.onViewClicked(v);
    }
}
