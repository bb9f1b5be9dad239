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
            // becomes alpha.
            betOption.odd = item.name;
            betOption.betTitle = group.key;
            betOption.leftName = layout.guessData.guessResp.getTeamA().getName();
            betOption.rightName = layout.guessData.guessResp.getTeamB().getName();
            betOption.betId = group.title;
            betOption.alpha = item.color;
            betOption.teamSide = item.url;
            betOption.value = item.icon;
            betOption.gameId = layout.guessData.guessResp.getGameId();
            betOption.betNum = item.label;
            betOption.betType = item.value;
            betOption.riskLevel = item.extra;
            betOption.gameProject = GameProject.valueOf(layout.guessData.guessResp.getEventId());

            // Even ids belong to team A, odd ids to team B
            betOption.team = (item.id % 2 == 0 ? layout.guessData.guessResp.getTeamA() : layout.guessData.guessResp.getTeamB()).getName();
            // A negative odd id leaves remainder -1 and also goes to team B. prediction keeps the
            // team name when hint is null or empty.
            betOption.prediction = betOption.team;
            if (!TextUtils.isEmpty(item.hint)) {
                betOption.prediction = item.hint;
            }

            layout.itemClickListener.onItemClick(betOption, layout);
        }
    }
}
