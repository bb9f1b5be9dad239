/*
 * Turns a pull-to-refresh gesture into a call to HomeFragment.loadData; the RefreshLayout argument
 * is not used.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.HomeFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh callback that refetches the home feed.
 */
public class HomeRefreshListener implements OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each pull calls loadData once, with no check for a load that is already running.
        fragment.loadData();
    }
}
