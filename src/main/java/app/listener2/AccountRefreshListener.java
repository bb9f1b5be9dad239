package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.AccountFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

public class AccountRefreshListener implements d_2 {
    public final AccountFragment target;

    public AccountRefreshListener(AccountFragment target) {
        this.target = target;
    }

    @Override
    public void a(@NonNull j_2 refreshLayout) {
        // Reset to the first page before loading, so a later load-more asks for page 2.
        target.page = 1;
        target.presenter.loadAccountList(target.page, target.type);
    }
}
