/*
 * Handles a tap on a tab chip: it stores the index, redraws the chips, and swaps the content list
 * for the items grouped under that tab's name.
 */
package app.guess.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.layout.GuessContentLayout;

import java.util.List;
import java.util.Map;

import app.adapter.GuessAdapter;

public class GuessContentTabSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final GuessContentLayout layout;

    public GuessContentTabSelectListener(GuessContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The index is set before the refresh so that convert in the chip adapter colours the new
        // choice.
        layout.selectedIndex = position;
        layout.tabAdapter.notifyDataSetChanged();

        Map<String, List<GuessAdapter.GuessItem>> groupedItems = layout.guessData.detail.getGroupedItems();
        List<GuessAdapter.GuessItem> items = groupedItems.get(layout.tabNames.get(layout.selectedIndex));
        // A tab name with no group leaves the previous items shown.
        if (items != null) {
            layout.contentItems.clear();
            // Clearing and refilling the same list keeps the instance that contentAdapter already
            // holds.
            layout.contentItems.addAll(items);
            layout.contentAdapter.notifyDataSetChanged();
        }
    }
}
