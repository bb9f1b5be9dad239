package app.guess.ui;

import android.text.TextUtils;

import app.adapter.GuessAdapter;
import app.model.FilterData;

import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.layout.GuessContentLayout;

public class GuessContentBetListener implements GuessAdapter.OnGuessClickListener {
    public final GuessContentLayout layout;

    public GuessContentBetListener(GuessContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGuessClick(FilterData.FilterGroup group, FilterData.FilterItem item) {
        // An item already marked selected opens no dialog.
        if (item.selected) {
            return;
        }
        // Without an itemClickListener, nothing happens.
        if (layout.itemClickListener != null && group != null && item != null) {
            BetDialog.BetOption betOption = new BetDialog.BetOption();
            // Fields change names on the way across, e.g. group.title becomes betId and item.color
            // becomes remark.
            betOption.odd = item.name;
            betOption.title = group.key;
            betOption.leftName = layout.guessData.matchInfo.getTeamA().getName();
            betOption.rightName = layout.guessData.matchInfo.getTeamB().getName();
            betOption.betId = group.title;
            betOption.remark = item.color;
            betOption.direction = item.url;
            betOption.value = item.icon;
            betOption.gameId = layout.guessData.matchInfo.getGameId();
            betOption.betNum = item.label;
            betOption.betType = item.value;
            betOption.riskLevel = item.extra;
            betOption.gameProject = GameProject.valueOf(layout.guessData.matchInfo.getEventId());

            // Even ids belong to team A, odd ids to team B
            betOption.team = (item.id % 2 == 0 ? layout.guessData.matchInfo.getTeamA() : layout.guessData.matchInfo.getTeamB()).getName();
            // A negative odd id leaves remainder -1 and also goes to team B. typeName keeps the
            // team name when hint is null or empty.
            betOption.typeName = betOption.team;
            if (!TextUtils.isEmpty(item.hint)) {
                betOption.typeName = item.hint;
            }

            layout.itemClickListener.onBetClick(betOption, layout);
        }
    }
}
