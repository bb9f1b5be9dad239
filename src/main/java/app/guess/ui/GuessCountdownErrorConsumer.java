/*
 * Receives errors for the guess countdown and does nothing with them, leaving the countdown views
 * as they were.
 */
package app.guess.ui;

import com.dravoro.lydj.layout.GuessCountDownLayout;

import io.reactivex.functions.Consumer;

public class GuessCountdownErrorConsumer implements Consumer<Throwable> {
    public final GuessCountDownLayout layout;

    public GuessCountdownErrorConsumer(GuessCountDownLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
