package app.listener2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.ScoreBoardFragment;
import com.dravoro.lydj.http.resp.ScoreBoardResp;

import g.c.a.d_2;
import g.d.a.a.a.o_2;

/**
 * Adapter for the ranking list inside ScoreBoardFragment.
 */
public class ScoreBoardAdapter extends BaseQuickAdapter<ScoreBoardResp, o_2> {
    public final ScoreBoardFragment f;
    public ScoreBoardAdapter(ScoreBoardFragment f, int layoutResId) {
        super(layoutResId);
        this.f = f;
    }

    /**
     * Fills one row: the icon from getIcon, the team name, the stage fraction as the score, and
     * the adapter position as the rank.
     */
    @Override
    public void a(o_2 helper, ScoreBoardResp item) {
        ImageView ivIcon = helper.c(R.id.iv_icon);
        d_2.a(ivIcon).load(item.getIcon()).a(ivIcon);

        helper.a(R.id.tv_team_name, item.getTeamName());
        helper.a(R.id.tv_score, String.valueOf(item.getStageFraction()));
        helper.a(R.id.tv_rank, String.valueOf(helper.getAdapterPosition()));
    }
}
