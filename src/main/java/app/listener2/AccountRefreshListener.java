/*
 * Pull-to-refresh handler for the account list, which restarts paging from the first page using
 * the fragment's current type.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.AccountFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AccountRefreshListener implements OnRefreshListener {
    public final AccountFragment target;

    public AccountRefreshListener(AccountFragment target) {
        this.target = target;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page counter is reset before loading so that later load-more calls count from it;
        // after this, the next load-more asks for page 2.
        target.page = 1;
        target.presenter.loadProfiles(target.page, target.type);
    }
}
