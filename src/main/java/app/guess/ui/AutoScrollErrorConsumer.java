/*
 * Receives errors for the auto-scrolling notice list and does nothing with them, so an error
 * changes no view of the held layout.
 */
package app.guess.ui;

import com.dravoro.lydj.layout.AutoScrollProfitNoticLayout;

import io.reactivex.functions.Consumer;

public class AutoScrollErrorConsumer implements Consumer<Throwable> {
    public final AutoScrollProfitNoticLayout layout;

    public AutoScrollErrorConsumer(AutoScrollProfitNoticLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
