/*
 * Pull-to-load-more handler for the account list: it asks the fragment's presenter for the page
 * after the current one, keeping the fragment's type filter.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.AccountFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class AccountLoadMoreListener implements OnLoadMoreListener {
    public final AccountFragment target;

    public AccountLoadMoreListener(AccountFragment target) {
        this.target = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page field is only read here, so each load-more asks for page + 1 of whatever value
        // the fragment currently holds.
        target.presenter.loadProfiles(target.page + 1, target.type);
    }
}
