/*
 * Switches the main screen's content when a bottom menu icon is chosen, and schedules the novice
 * guide check for any tab except home.
 */
package app.listener;

import app.novice.NoviceProcessHelper;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.layout.MainIconMenuLayout;

/**
 * 点击了菜单
 */
public class MainIconMenuListener implements MainIconMenuLayout.OnMenuSelectListener {
    public final MainActivity activity;

    public MainIconMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuSelect(int index) {
        // For example, index 2 schedules the delayed check and then shows the cup page, while
        // index 0 skips the check.
        if (index != 0) {
            NoviceProcessHelper.getInstance().scheduleDelayedCheck();
        }
        switch (index) {
            case 3:
                MainActivity.showMinePage(activity, activity.mineFragment);
                break;
            case 2:
                MainActivity.showCupPage(activity, activity.cupFragment);
                break;
            case 1:
                MainActivity.showGuessPage(activity, activity.guessFragment);
                break;
            case 0:
                activity.switchFragment(activity.homeFragment);
                break;
        }
        // Always reports the selection as handled. Indices outside 0 to 3 change no page but still
        // schedule the check.
        return true;
    }
}
