/*
 * Binds each match into a description row: the date part of the start time, the match name as the
 * description, and both team names.
 */
package app.guess.ui;

import com.dravoro.lydj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.layout.GuessAnalyseLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class GuessAnalyseMatchDescAdapter extends BaseQuickAdapter<AnalyseResp.Match, BaseViewHolder> {
    public final GuessAnalyseLayout layout;

    /**
     * resId is the row layout, and datas is the list BaseQuickAdapter binds from.
     */
    public GuessAnalyseMatchDescAdapter(GuessAnalyseLayout l, int resId, List<AnalyseResp.Match> datas) {
        super(resId, datas);
        this.layout = l;
    }

    @Override
    public void convert(BaseViewHolder h, AnalyseResp.Match d) {
        // Only the first ten characters of beginTime are shown; fewer than ten throws
        // StringIndexOutOfBoundsException.
        String time = d.getBeginTime().substring(0, 10);
        String desc = d.getMatchName();
        String leftName = d.getTeamA();
        String rightName = d.getTeamB();
        h.setText(R.id.time, time);
        h.setText(R.id.desc, desc);
        h.setText(R.id.left_name, leftName);
        h.setText(R.id.right_name, rightName);
    }
}
