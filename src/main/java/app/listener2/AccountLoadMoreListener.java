package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.AccountFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

public class AccountLoadMoreListener implements b_2 {
    public final AccountFragment target;

    public AccountLoadMoreListener(AccountFragment target) {
        this.target = target;
    }

    @Override
    public void b(@NonNull j_2 refreshLayout) {
        // Requests page + 1 but leaves page unchanged. If nothing else updates it, repeated
        // load-more calls request the same page.
        target.presenter.loadAccountList(target.page + 1, target.type);
    }
}
