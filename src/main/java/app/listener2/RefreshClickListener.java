/*
 * Click handler that starts the account fragment's refresh layout from code, which fires its
 * refresh listener and reloads from page 1.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.AccountFragment;

public class RefreshClickListener implements View.OnClickListener {
    public final AccountFragment target;

    public RefreshClickListener(AccountFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.refreshLayout.autoRefresh();

    }
}
