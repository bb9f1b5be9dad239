/*
 * Takes each danmaku socket binder from LiveData, stores it on the fragment, and registers the
 * fragment as a listener under a key built from its game project's id.
 */
package app.listener2;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.service.DanMuSocketService;

/**
 * LiveData bridge that keeps the socket binder in pace with the detail screen.
 */
public class GuessSubLivingServiceObserver implements Observer<DanMuSocketService.DanMuBinder> {
    public final GuessSubLivingFragment fragment;
    public GuessSubLivingServiceObserver(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DanMuSocketService.DanMuBinder binder) {
        fragment.socketClient = binder;
        // The key is "GuessSubLivingFragment" followed by getYeZiId(), so projects whose ids
        // differ register under different keys.
        fragment.socketClient.addListener(fragment, "GuessSubLivingFragment" + fragment.gameProject.getYeZiId());
    }
}
