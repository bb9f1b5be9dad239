package app.adapter;

import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.GameMatchResp;

import g.d.a.a.a.c.c_2;
import g.d.a.a.a.d_2;
import g.d.a.a.a.o_2;

import java.util.List;
import java.util.Locale;

/**
 * Match result rows, separated by date header rows.
 */
public class MatchResultAdapter extends d_2<c_2, o_2> {

    public static final int TYPE_MATCH = 1;
    public static final int TYPE_DATE = 2;

    public MatchResultAdapter(List<c_2> data) {
        super(data);
        b(TYPE_MATCH, R.layout.item_match_result);
        b(TYPE_DATE, R.layout.item_date_and_week_match_result);
    }

    @Override
    public void a(o_2 holder, c_2 item) {
        switch (item.a()) {
            case TYPE_MATCH:
                bindMatch(holder, (MatchResultItem) item);
                break;
            case TYPE_DATE:
                bindDate(holder, (DateItem) item);
                break;
        }
    }

    private void bindMatch(o_2 holder, MatchResultItem item) {
        GameMatchResp m = item.match;

        ImageView icon = holder.c(R.id.iv_icon);
        icon.setImageResource(GameProject.valueOf(m.getEventId()).getDrawableId());
        holder.a(R.id.tv_header, String.format("%s BO%s(共%s场)", m.getMatchName(), m.getBo(), m.getBo()));
        // Takes characters 11 through 15 of the begin time. A string shorter than 16 characters
        // throws StringIndexOutOfBoundsException.
        holder.a(R.id.tv_time, m.getBeginTime().substring(11, 16));
        ImageView ivTeamA = holder.c(R.id.iv_team_left);
        ImageView ivTeamB = holder.c(R.id.iv_team_right);
        // Team info may be null. In that case, that side's icon and name are not set during this
        // bind.
        if (null != m.getTeamAInfo()) {
            g.c.a.d_2.a(ivTeamA)
                    .load(m.getTeamAInfo().getIcon())
                    .a(ivTeamA);
            holder.a(R.id.tv_left_team_name, m.getTeamAInfo().getName());
        }
        //设置右侧队伍
        if (null != m.getTeamBInfo()) {
            g.c.a.d_2.a(ivTeamB)
                    .load(m.getTeamBInfo().getIcon())
                    .a(ivTeamB);
            holder.a(R.id.tv_right_team_name, m.getTeamBInfo().getName());
        }
        holder.a(R.id.tv_score_left, m.getScoreA());
        holder.a(R.id.tv_score_right, m.getScoreB());

        // A null winner count and a count of 0 both take this branch. A count of 5 gives
        // "本场共有5人猜中".
        if (m.getWinNum() == null || m.getWinNum().equals(0)) {
            holder.b(R.id.view_line, false);
            holder.b(R.id.view_bottom, true);
            holder.b(R.id.tv_guess_right, false);
        } else {
            holder.b(R.id.view_line, true);
            holder.b(R.id.view_bottom, false);
            holder.b(R.id.tv_guess_right, true);
            String text = String.format(Locale.getDefault(),"本场共有%d人猜中", m.getWinNum());
            holder.a(R.id.tv_guess_right, text);
        }

    }

    private void bindDate(o_2 holder, DateItem item) {
        holder.a(R.id.tv_text, item.date);
    }

    public static class MatchResultItem implements c_2 {

        public GameMatchResp match;

        public MatchResultItem(GameMatchResp match) {
            this.match = match;
        }

        @Override
        public int a() {
            return TYPE_MATCH;
        }
    }

    public static class DateItem implements c_2 {

        public String date;

        @Override
        public int a() {
            return TYPE_DATE;
        }
    }
}
