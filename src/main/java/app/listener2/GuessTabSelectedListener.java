/*
 * Restyles the guess fragment's top tabs when the selection changes and switches the fragment to
 * the selected tab's page. Selected labels get 18sp bold dark text and unselected ones 16sp
 * regular grey-blue text, each retitled by position from the static title array.
 */
package app.listener2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.fragment.GuessFragment;

public class GuessTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GuessFragment target;

    public GuessTabSelectedListener(GuessFragment target) {
        this.target = target;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The title array must cover every tab position, or the lookup throws.
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextSize(18f);
            ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#18133E"));
            ((TextView) tab.getCustomView()).setText(GuessFragment.getTabTitles()[position]);
            ((TextView) tab.getCustomView()).setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The page switch sits outside the TextView check, so it happens even for tabs without a
        // TextView custom view.
        GuessFragment.selectPageOf(target, position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextSize(16f);
            ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#323B5A"));
            ((TextView) tab.getCustomView()).setText(GuessFragment.getTabTitles()[position]);
            ((TextView) tab.getCustomView()).setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Reselecting a tab neither restyles it nor switches the page.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
