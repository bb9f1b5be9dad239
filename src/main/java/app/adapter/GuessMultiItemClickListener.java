/*
 * Handles a tap on a cell of a nested guess grid. It stores the grid's group and the tapped
 * position as the outer adapter's selection and redraws that grid. If a listener is set, it then
 * reports the group and the tapped item to it.
 */
package app.adapter;

import android.view.View;

import app.model.FilterData;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GuessMultiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GuessAdapter owner;

    public GuessMultiItemClickListener(GuessAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof GuessAdapter.MultiGuessAdapter) {
            int group = ((GuessAdapter.MultiGuessAdapter) adapter).getGroup();
            owner.select(group, position);
            // Redraws the tapped grid so each of its cells rechecks itself against the new
            // selection.
            adapter.notifyDataSetChanged();
            if (GuessAdapter.getListener(owner) != null) {
                // The group is an outer adapter position, so it indexes straight into the outer
                // data.
                GuessAdapter.GuessItem guessItem = owner.getData().get(group);
                FilterData.FilterGroup filterGroup = guessItem.data;

                FilterData.FilterItem filterItem = (FilterData.FilterItem) adapter.getData()
                        .get(position);
                GuessAdapter.getListener(owner).onGuessClick(filterGroup, filterItem);
            }
        }
    }
}
