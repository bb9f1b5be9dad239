package app.listener2;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.service.OddSocketService;

/**
 * LiveData bridge that hands the odd socket binder over to HomeFragment.
 */
public class HomeOddServiceObserver implements Observer<OddSocketService.OddBinder> {
    public final HomeFragment f;
    public HomeOddServiceObserver(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onChanged(OddSocketService.OddBinder binder) {
        // Stores the binder before registering. CouponDialogShowListener and HomeDismissListener
        // read f.socket later.
        f.socket = binder;

        f.socket.addListener(f, "HomeFragment");
    }
}
