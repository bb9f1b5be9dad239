/*
 * Binds one cell of the two-column guess grid nested in a GuessAdapter multi row. The cell is
 * checked only when both its grid's group and its own position match the outer adapter's
 * selection.
 */
package app.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.GuessContentItemLayout;

import app.model.FilterData;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 竞猜多选项
 */
public class GuessMultiAdapter extends GuessAdapter.MultiGuessAdapter {
    public final GuessAdapter owner;

    public GuessMultiAdapter(GuessAdapter guessAdapter, int layoutId, List<FilterData.FilterItem> items) {
        super(layoutId, items);
        owner = guessAdapter;
    }

    @Override
    public void convert(BaseViewHolder helper, FilterData.FilterItem item) {
        int position = helper.getAdapterPosition();

        // Even positions sit in the left column and odd ones in the right, matching the grid's two
        // spans; position 3, for example, is on the right.
        boolean left = position % 2 == 0;
        boolean selected = GuessAdapter.getSelectedGroup(owner) == getGroup() && GuessAdapter
                .getSelectedPosition(owner) == position;

        GuessContentItemLayout guess = helper.getView(R.id.guess);
        guess.setGuessItem(item);
        guess.setCheck(selected);
        // The cast requires the guess view's parent to be a LinearLayout; gravity then pushes the
        // cell toward its column's outer edge.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guess.getLayoutParams();
        layoutParams.gravity = left ? Gravity.LEFT : Gravity.RIGHT;
        guess.setLayoutParams(layoutParams);
    }
}
