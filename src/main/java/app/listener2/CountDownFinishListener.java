package app.listener2;

import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.layout.GuessCountDownLayout;

/**
 * Listener that asks the home presenter to refresh when the countdown fires.
 */
public class CountDownFinishListener implements GuessCountDownLayout.OnCountDownListener {
    public final HomeFragment f;

    public CountDownFinishListener(HomeFragment f) {
        this.f = f;
    }

    /**
     * Ignores the reported time. Every call refreshes the future presenter.
     */
    @Override
    public void onCountDown(int time) {
        f.futurePresenter.loadHotGuess();
    }
}
