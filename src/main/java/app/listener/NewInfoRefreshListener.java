package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.NewInfoActivity;

/**
 * The type New info refresh listener.
 */
public class NewInfoRefreshListener implements g.k.a.a.f.d_2 {

    /**
     * 界面对象
     */
    public final NewInfoActivity activity;

    /**
     * Instantiates a new New info refresh listener.
     *
     * @param activity the activity
     */
    public NewInfoRefreshListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * A refresh always restarts from page 1 through presenter.e, whatever activity.page currently
     * holds.
     */
    @Override
    public void a(@NonNull g.k.a.a.a.j_2 refreshLayout) {
        activity.presenter.e(1);
    }
}
