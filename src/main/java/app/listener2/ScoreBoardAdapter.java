package app.listener2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.ScoreBoardFragment;
import com.dravoro.lydj.http.resp.ScoreBoardResp;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Adapter for the ranking list inside ScoreBoardFragment.
 */
public class ScoreBoardAdapter extends BaseQuickAdapter<ScoreBoardResp, BaseViewHolder> {
    public final ScoreBoardFragment f;
    public ScoreBoardAdapter(ScoreBoardFragment f, int layoutResId) {
        super(layoutResId);
        this.f = f;
    }

    /**
     * Fills one row: the icon from getIcon, the team name, the stage fraction as the score, and
     * the adapter position as the rank (the header holds position 0, so the first row ranks 1).
     */
    @Override
    public void convert(BaseViewHolder helper, ScoreBoardResp item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(ivIcon).load(item.getIcon()).into(ivIcon);

        helper.setText(R.id.tv_team_name, item.getTeamName());
        helper.setText(R.id.tv_score, String.valueOf(item.getStageFraction()));
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition()));
    }
}
