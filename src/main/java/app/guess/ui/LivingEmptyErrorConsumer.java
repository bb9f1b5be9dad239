/*
 * Receives errors for the empty-live layout's data request and does nothing with them, so the
 * layout's views stay unchanged.
 */
package app.guess.ui;

import com.dravoro.lydj.layout.LivingEmptyLayout;

import io.reactivex.functions.Consumer;

public class LivingEmptyErrorConsumer implements Consumer<Throwable> {
    public final LivingEmptyLayout layout;

    public LivingEmptyErrorConsumer(LivingEmptyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
