/*
 * Reacts when a row's countdown in a GuessListAdapter ends. It first forwards the position to the
 * adapter's own countdown listener, then removes the expired row from the adapter's data. If that
 * row was the only one under its time header, the header is removed too. The adapter's selected
 * position is moved down by the number of rows removed before it. Each removal is followed at once
 * by the matching notify call, and the method is synchronized on this listener.
 */
package app.adapter;

import com.dravoro.lydj.layout.GuessCountDownLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GuessCountDownListener implements GuessCountDownLayout.OnCountDownListener {
    public final GuessListAdapter owner;

    public GuessCountDownListener(GuessListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void onCountDown(int position) {
        if (GuessListAdapter.getCountDownListener(owner) != null) {
            GuessListAdapter.getCountDownListener(owner).onCountDown(position);
        }
        List<MultiItemEntity> data = owner.getData();
        // The size is taken before any removal, so the change range covers every old row.
        int size = data.size();

        // With exactly two rows left, both are cleared, whichever of them expired, leaving the
        // list empty.
        if (data.size() == 2) {
            data.clear();
            owner.notifyItemRangeRemoved(0, 2);
            owner.notifyItemRangeChanged(0, size);
        } else if (position == data.size() - 1) {
            // 最后一个条目倒计时结束
            MultiItemEntity previousItem = data.get(position - 1);
            if (previousItem instanceof GuessListAdapter.GuessTimeItem) {
                data.remove(position);
                data.remove(previousItem);
                owner.notifyItemRangeRemoved(position - 1, 2);
            } else {
                data.remove(position);
                owner.notifyItemRemoved(position);
            }
        } else if (position != 0 && position < data.size() - 1) {
            // 中间条目倒计时结束
            MultiItemEntity previousItem = data.get(position - 1);
            MultiItemEntity nextItem = data.get(position + 1);
            // When a time header sits on both sides, the expired row was the only one in its
            // group, so it and its header are removed.
            if (previousItem instanceof GuessListAdapter.GuessTimeItem && nextItem instanceof GuessListAdapter.GuessTimeItem) {
                // 上一个条目和下一个条目都是时间条目,移除时间条目
                data.remove(position);
                data.remove(previousItem);
                owner.notifyItemRangeRemoved(position - 1, 2);
                owner.notifyItemRangeChanged(0, size);
                // A selection after the removed pair shifts by 2: with position 3 and a selection
                // of 6, rows 2 and 3 go and the selection becomes 4.
                if (owner.getSelectedPosition() > position) {
                    owner.setSelectedPosition(owner.getSelectedPosition() - 2);
                }
            } else {
                // 上一个或下一个条目不是时间条目
                data.remove(position);
                owner.notifyItemRemoved(position);
                owner.notifyItemRangeChanged(0, size);
                if (owner.getSelectedPosition() > position) {
                    owner.setSelectedPosition(owner.getSelectedPosition() - 1);
                }
            }
        } else {
            // 第一个条目倒计时结束
            data.remove(position);
            owner.notifyItemRemoved(position);
            owner.notifyItemRangeChanged(0, size);
            if (owner.getSelectedPosition() > position) {
                owner.setSelectedPosition(owner.getSelectedPosition() - 1);
            }
        }
    }
}
