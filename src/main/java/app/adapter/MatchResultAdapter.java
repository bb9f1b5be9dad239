/*
 * Binds a match-results list of date header rows and result rows. A result row shows the event
 * icon, a header with the match name and best-of count, and the start clock time. It also shows
 * each team's icon and name, both scores, and a count of correct guesses when there is one. Team
 * info on either side may be missing, and that side is then cleared so a recycled row shows
 * nothing from its previous match.
 */
package app.adapter;

import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.GameMatchResp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class MatchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_MATCH = 1;
    public static final int TYPE_DATE = 2;

    public MatchResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_MATCH, R.layout.item_match_result);
        addItemType(TYPE_DATE, R.layout.item_date_and_week_match_result);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_MATCH:
                bindMatch(holder, (MatchResultItem) item);
                break;
            case TYPE_DATE:
                bindDate(holder, (DateItem) item);
                break;
        }
    }

    private void bindMatch(BaseViewHolder holder, MatchResultItem item) {
        GameMatchResp m = item.match;

        ImageView icon = holder.getView(R.id.iv_icon);
        // The event id picks the GameProject whose drawable becomes the row icon.
        icon.setImageResource(GameProject.valueOf(m.getEventId()).getDrawableId());
        // The best-of value fills both slots, e.g. "Cup BO5(共5场)" for name "Cup" and bo 5.
        holder.setText(R.id.tv_header, String.format("%s BO%s(共%s场)", m.getMatchName(), m.getBo(), m.getBo()));
        // Characters 11 to 15 of the begin time are the HH:mm part of a yyyy-MM-dd HH:mm:ss value;
        // a string shorter than 16 characters throws StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_time, m.getBeginTime().substring(11, 16));
        ImageView ivTeamA = holder.getView(R.id.iv_team_left);
        ImageView ivTeamB = holder.getView(R.id.iv_team_right);
        // Team info may be null. In that case, that side's icon and name are cleared during this
        // bind.
        if (null != m.getTeamAInfo()) {
            com.bumptech.glide.Glide.with(ivTeamA)
                    .load(m.getTeamAInfo().getIcon())
                    .into(ivTeamA);
            holder.setText(R.id.tv_left_team_name, m.getTeamAInfo().getName());
        } else {
            // Clearing the Glide request cancels a pending load started for this recycled view's
            // previous item, so an old icon cannot arrive after the image is emptied.
            com.bumptech.glide.Glide.with(ivTeamA).clear(ivTeamA);
            ivTeamA.setImageDrawable(null);
            holder.setText(R.id.tv_left_team_name, "");
        }
        //设置右侧队伍
        if (null != m.getTeamBInfo()) {
            com.bumptech.glide.Glide.with(ivTeamB)
                    .load(m.getTeamBInfo().getIcon())
                    .into(ivTeamB);
            holder.setText(R.id.tv_right_team_name, m.getTeamBInfo().getName());
        } else {
            com.bumptech.glide.Glide.with(ivTeamB).clear(ivTeamB);
            ivTeamB.setImageDrawable(null);
            holder.setText(R.id.tv_right_team_name, "");
        }
        holder.setText(R.id.tv_score_left, m.getScoreA());
        holder.setText(R.id.tv_score_right, m.getScoreB());

        // A null or 0 winner count hides the divider and the guess text and shows the bottom view;
        // otherwise the reverse, with the count in the text.
        if (m.getWinNum() == null || m.getWinNum().equals(0)) {
            holder.setGone(R.id.view_line, false);
            holder.setGone(R.id.view_bottom, true);
            holder.setGone(R.id.tv_guess_right, false);
        } else {
            holder.setGone(R.id.view_line, true);
            holder.setGone(R.id.view_bottom, false);
            holder.setGone(R.id.tv_guess_right, true);
            // Formatted with the default locale, e.g. 12 winners gives "本场共有12人猜中".
            String text = String.format(Locale.getDefault(),"本场共有%d人猜中", m.getWinNum());
            holder.setText(R.id.tv_guess_right, text);
        }

    }

    private void bindDate(BaseViewHolder holder, DateItem item) {
        // The header shows the date string exactly as stored.
        holder.setText(R.id.tv_text, item.date);
    }

    public static class MatchResultItem implements MultiItemEntity {

        public GameMatchResp match;

        public MatchResultItem(GameMatchResp match) {
            this.match = match;
        }

        @Override
        public int getItemType() {
            return TYPE_MATCH;
        }
    }

    public static class DateItem implements MultiItemEntity {

        public String date;

        @Override
        public int getItemType() {
            return TYPE_DATE;
        }
    }
}
