package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.HomeFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

/**
 * Pull-to-refresh callback that refetches the home feed.
 */
public class HomeRefreshListener implements d_2 {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j_2 refreshLayout) {
        HomeFragment.reloadData(fragment);
    }
}
