/*
 * Binds each past match into a scored row of the analysis screen, with time, match name, both team
 * names and the score between them. BaseQuickAdapter calls convert once for every row, passing the
 * element at that row's position in datas.
 */
package app.guess.ui;

import com.dravoro.lydj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.layout.GuessAnalyseLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class GuessAnalyseMatchScoreAdapter extends BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> {
    public final GuessAnalyseLayout layout;

    /**
     * resId is the row layout inflated for every element of datas.
     */
    public GuessAnalyseMatchScoreAdapter(GuessAnalyseLayout l, int resId, List<AnalyseResp.Match> datas) {
        super(resId, datas);
        this.layout = l;
    }

    /**
     * Binds one past match row. beginTime and the score string are shown unchanged.
     */
    @Override
    public void convert(BaseViewHolder h, AnalyseResp.Match d) {
        String time = d.getBeginTime();
        String game = d.getMatchName();
        String leftName = d.getTeamA();
        String score = d.getScore();
        String rightName = d.getTeamB();
        h.setText(R.id.time, time);
        h.setText(R.id.game, game);
        h.setText(R.id.left_name, leftName);
        h.setText(R.id.score, score);
        h.setText(R.id.right_name, rightName);
    }
}
