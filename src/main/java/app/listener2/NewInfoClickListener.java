package app.listener2;

import android.content.Intent;
import android.view.View;

import com.dravoro.lydj.activity.NewInfoActivity;
import com.dravoro.lydj.fragment.HomeFragment;

/**
 * Listener that opens the latest news feed from the home page.
 */
public class NewInfoClickListener implements View.OnClickListener {
    public final HomeFragment f;

    public NewInfoClickListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        // Started without a request code, so no result comes back, unlike the info detail screen.
        Intent intent = NewInfoActivity.newIntent(f.requireContext());
        f.startActivity(intent);
    }
}
