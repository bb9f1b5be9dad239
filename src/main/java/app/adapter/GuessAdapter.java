/*
 * Outer list of guess groups, where each row holds one FilterGroup and multi rows host a nested
 * two-column grid of the group's items. The selection is a pair, the outer row and the position
 * inside that row's grid, and -1 in both means nothing is selected. Nested grid adapters read the
 * pair through the static getters to mark the checked cell. GuessMultiItemClickListener writes it
 * through select and then reports the tapped group and item to OnGuessClickListener. Normal rows
 * have a layout, but their bind method sets nothing on it.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;

import app.model.FilterData;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜RecyclerView适配器
 */
public class GuessAdapter extends BaseMultiItemQuickAdapter<GuessAdapter.GuessItem, BaseViewHolder> {

    /**
     * Row type codes returned by the item classes' getItemType().
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_MULTI = 2;
    /**
     * Outer adapter position of the row whose grid holds the selection, or -1.
     */
    public int selectedGroup = -1;
    /**
     * Position inside that row's grid; it only means something together with selectedGroup.
     */
    public int selectedPosition = -1;
    public OnGuessClickListener listener;

    public GuessAdapter(List<GuessItem> data) {
        super(data);

        addItemType(TYPE_NORMAL, R.layout.item_guess_content_normal);
        addItemType(TYPE_MULTI, R.layout.item_guess_content_multi);
    }

    /**
     * The static getters let the nested grid adapter and the click listener read this adapter's
     * state.
     */
    public static int getSelectedGroup(GuessAdapter owner) {
        return owner.selectedGroup;
    }

    public static int getSelectedPosition(GuessAdapter owner) {
        return owner.selectedPosition;
    }

    public static OnGuessClickListener getListener(GuessAdapter owner) {
        return owner.listener;
    }

    /**
     * Only clears the fields; the caller must notify the adapters for the check marks to redraw.
     */
    public void resetSelection() {
        selectedGroup = selectedPosition = -1;
    }

    /**
     * Does not redraw; the click listener calls notifyDataSetChanged on the tapped grid
     * afterwards.
     */
    public void select(int selectedGroup, int selectedPosition) {
        this.selectedGroup = selectedGroup;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, GuessItem item) {
        switch (item.getItemType()) {
            case TYPE_NORMAL:
                bindNormalGuess(helper, (NormalGuessItem) item);
                break;
            case TYPE_MULTI:
                bindMultiGuess(helper, (MultiGuessItem) item);
                break;
        }
    }

    private void bindNormalGuess(BaseViewHolder helper, NormalGuessItem item) {

    }

    private void bindMultiGuess(BaseViewHolder helper, MultiGuessItem item) {
        // The outer position becomes the grid's group, so clicks and check marks inside the grid
        // map back to this row.
        int position = helper.getAdapterPosition();
        String title = item.data.key;

        helper.setText(R.id.multi_guess_title, title);
        RecyclerView recyclerView = helper.getView(R.id.multi_guess_rv);
        // The grid adapter, click listener and two-column layout manager are created only the
        // first time a view is bound. Later binds of a recycled view reuse them and only swap in
        // new data.
        if (recyclerView.getAdapter() == null) {
            GuessMultiAdapter adapter = new GuessMultiAdapter(this, R.layout.item_multi_guess, new ArrayList<FilterData.FilterItem>());
            adapter.setOnItemClickListener(new GuessMultiItemClickListener(this));
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(adapter);
        }
        // GuessMultiAdapter extends MultiGuessAdapter, so a grid set up above passes this check.
        // The existing list is cleared and refilled in place, so a recycled view shows this row's
        // items rather than those of the row it showed before.
        if (recyclerView.getAdapter() instanceof MultiGuessAdapter) {
            MultiGuessAdapter adapter = (MultiGuessAdapter) recyclerView.getAdapter();
            adapter.setGroup(position);
            List<FilterData.FilterItem> items = adapter.getData();
            items.clear();
            items.addAll(item.data.items);
            // A full refresh makes every cell recheck itself against the current selection.
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnGuessClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after a grid cell is tapped, with the row's group and the tapped item.
     */
    public interface OnGuessClickListener {
        void onGuessClick(FilterData.FilterGroup group, FilterData.FilterItem item);
    }

    public static abstract class GuessItem implements MultiItemEntity {
        /**
         * Group shown by the row: multi rows use key as the title and items as the grid cells.
         */
        public FilterData.FilterGroup data;
    }

    public static class NormalGuessItem extends GuessItem {

        @Override
        public int getItemType() {
            return GuessAdapter.TYPE_NORMAL;
        }
    }

    public static class MultiGuessItem extends GuessItem {

        @Override
        public int getItemType() {
            return GuessAdapter.TYPE_MULTI;
        }

    }

    /**
     * group is the outer row index this grid belongs to.
     */
    public static abstract class MultiGuessAdapter extends BaseQuickAdapter<FilterData.FilterItem, BaseViewHolder> {

        /**
         * Outer row index of this grid; it is reset on every bind because recycled grids move
         * between rows.
         */
        public int group;

        public MultiGuessAdapter(int layoutResId, @Nullable List<FilterData.FilterItem> data) {
            super(layoutResId, data);
        }

        public int getGroup() {
            return group;
        }

        public void setGroup(int group) {
            this.group = group;
        }
    }


}
