/*
 * Forwards debounced clicks to the tab layout's onTabClick, passing the clicked view.
 */
package app.guess.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.layout.GuessTabLayout;
import com.dravoro.lydj.layout.GuessTabLayout_ViewBinding;

public class GuessTabClickListener extends DebouncingOnClickListener {
    public final GuessTabLayout layout;
    public final GuessTabLayout_ViewBinding binding;

    public GuessTabClickListener(GuessTabLayout_ViewBinding binding, GuessTabLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first of quick repeated clicks, so a
     * double tap runs onTabClick once.
     */
    @Override
    public void doClick(View v) {
        layout.onTabClick(v);
    }
}
