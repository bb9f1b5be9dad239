/*
 * Stores each binder the LiveData emits in the fragment's socket field and registers the fragment
 * on it under the fixed key "GuessingSquareFragment".
 */
package app.listener2;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.fragment.GuessingSquareFragment;
import com.dravoro.lydj.service.DanMuSocketService;

/**
 * LiveData bridge that hands the danmaku socket binder over to GuessingSquareFragment.
 */
public class GuessingSquareServiceObserver implements Observer<DanMuSocketService.DanMuBinder> {
    public final GuessingSquareFragment f;
    public GuessingSquareServiceObserver(GuessingSquareFragment f) {
        this.f = f;
    }

    @Override
    public void onChanged(DanMuSocketService.DanMuBinder binder) {
        // A later emission replaces the stored binder and registers the fragment again under the
        // same key.
        f.socket = binder;
        f.socket.addListener(f, "GuessingSquareFragment");
    }
}
