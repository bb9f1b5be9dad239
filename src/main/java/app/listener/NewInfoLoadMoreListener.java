package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.NewInfoActivity;

import g.k.a.a.f.b_2;

/**
 * The type New info load more listener.
 */
public class NewInfoLoadMoreListener implements b_2 {

    /**
     * 界面对象
     */
    public final NewInfoActivity activity;

    /**
     * Instantiates a new New info load more listener.
     *
     * @param activity the activity
     */
    public NewInfoLoadMoreListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the page after activity.page, e.g. page 2 requests 3; activity.page is only read
     * here, never advanced.
     */
    @Override
    public void b(@NonNull g.k.a.a.a.j_2 refreshLayout) {
        activity.presenter.e(activity.page + 1);
    }
}
