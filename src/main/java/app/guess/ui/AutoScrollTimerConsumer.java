/*
 * Drives the auto-scroll: on each tick it scrolls the notice list down by one pixel, so the scroll
 * speed follows the tick rate.
 */
package app.guess.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravoro.lydj.layout.AutoScrollProfitNoticLayout;

import io.reactivex.functions.Consumer;

public class AutoScrollTimerConsumer implements Consumer<Long> {
    public final AutoScrollProfitNoticLayout layout;

    public AutoScrollTimerConsumer(AutoScrollProfitNoticLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (layout.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Ticks are ignored while autoScrolling is false or no notices are loaded.
            if (layout.autoScrolling && layout.datas.size() > 0) {
                layout.recyclerView.scrollBy(0, 1);
            }
        }
    }
}
