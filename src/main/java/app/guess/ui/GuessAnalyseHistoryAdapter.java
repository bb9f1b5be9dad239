/*
 * Binds each history entry into a row of the analysis screen, building the best-of label, the date
 * part and the score text from the entry's fields.
 */
package app.guess.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.layout.GuessAnalyseLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class GuessAnalyseHistoryAdapter extends BaseQuickAdapter<AnalyseResp.History, BaseViewHolder> {
    public final GuessAnalyseLayout layout;

    public GuessAnalyseHistoryAdapter(GuessAnalyseLayout l, int resId, List<AnalyseResp.History> datas) {
        super(resId, datas);
        this.layout = l;
    }

    @Override
    public void convert(BaseViewHolder h, AnalyseResp.History data) {
        String game = data.getMatchAame();
        // E.g. a bo of 3 gives "bo3"; below, scores 2 and 1 give "2:1".
        String bo = String.format("bo%s", data.getBo());
        // Keeps the first ten characters of beginTime; a shorter string throws
        // StringIndexOutOfBoundsException.
        String time = data.getBeginTime().substring(0, 10);
        String score = String.format("%s:%s", data.getScoreA(), data.getScoreB());
        h.setText(R.id.game, game);
        h.setText(R.id.bo, bo);
        h.setText(R.id.time, time);
        h.setText(R.id.score, score);
    }
}
