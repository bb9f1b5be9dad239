/*
 * Reacts to a finished countdown by hiding the match area of the empty-live layout.
 */
package app.guess.ui;

import android.view.View;

import com.dravoro.lydj.layout.GuessCountDownLayout;
import com.dravoro.lydj.layout.LivingEmptyLayout;

public class CountdownFinishListener implements GuessCountDownLayout.OnCountDownListener {
    public final LivingEmptyLayout layout;

    public CountdownFinishListener(LivingEmptyLayout layout) {
        this.layout = layout;
    }

    /**
     * The position argument is ignored; GONE also removes the area's space from the layout.
     */
    @Override
    public void onCountDown(int i) {
        layout.matchLayout.setVisibility(View.GONE);
    }
}
