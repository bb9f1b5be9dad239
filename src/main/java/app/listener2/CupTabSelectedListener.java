/*
 * Restyles the cup fragment's tab labels as the selection moves. The selected tab's custom
 * TextView becomes 18sp bold dark text, and the tab left behind returns to 16sp regular grey-blue
 * text. Both paths reset the label from the fragment's title array at the tab's position.
 */
package app.listener2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.fragment.CupFragment;

public class CupTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CupFragment target;

    public CupTabSelectedListener(CupFragment target) {
        this.target = target;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tabs whose custom view is not a TextView are left as they are. The title array needs an
        // entry for every tab position, or indexing throws.
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextSize(18f);
            ((TextView) tab.getCustomView()).setTypeface(Typeface.DEFAULT_BOLD);
            ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#18133E"));
            ((TextView) tab.getCustomView()).setText(CupFragment.getTabTitles(target)[position]);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Undoes the selected styling, keeping the same title lookup by position.
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextSize(16f);
            ((TextView) tab.getCustomView()).setTypeface(Typeface.DEFAULT);
            ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#323B5A"));
            ((TextView) tab.getCustomView()).setText(CupFragment.getTabTitles(target)[position]);
        }
    }

    /**
     * Reselecting the tab that is already selected changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
