/*
 * Click handler that starts the match result fragment's refresh layout from code, showing its
 * header and firing its refresh listener.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.MatchResultFragment;

public class MatchResultRefreshClickListener implements View.OnClickListener {
    public final MatchResultFragment target;

    public MatchResultRefreshClickListener(MatchResultFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.mSmartRefreshLayout.autoRefresh();
    }
}
