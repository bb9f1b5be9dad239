/*
 * Loads match-related lists: hot matches, live lists and guess lists filtered by a GameProject,
 * bet data for a game, game detail and hot guesses. Filtered lists leave out the eventId key when
 * the project is GameProject.ALL, and otherwise send project.getYeZiId(). The two public fields
 * hold paging state for loadMatchesByGame: canLoad blocks overlapping requests and gameFilter is
 * cleared on page 1. Each response goes to an observer or callback that holds this presenter.
 */
package com.dravoro.lydj.mvp.presenter;

import com.belrinia.base.mvp.presenter.BasePresenter;
import com.dravoro.lydj.config.GameProject;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.MatchContract;
import app.mvp.observer.HotGuessCallback;
import app.mvp.observer.HotMatchInfoListCallback;
import app.mvp.observer.MatchAnalyseCallback;
import app.mvp.observer.MatchBetObserver;
import app.mvp.observer.MatchGuessListCallback;
import app.mvp.observer.MatchLiveListCallback;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MatchPresenter extends BasePresenter implements MatchContract.MatchPresenterApi {
    /**
     * Reset to empty whenever loadMatchesByGame asks for page 1.
     */
    public String gameFilter = "";
    /**
     * Gate for loadMatchesByGame. This class only ever sets it to false, so something outside
     * these methods must set it back to true before another load can run.
     */
    public boolean canLoad = true;

    @Override
    public void loadHotMatches() {
        ApiFactory.getApi().listHotMatches()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new HotMatchInfoListCallback(this));
    }

    @Override
    public void loadOptions(GameProject project, int page) {
        Map<String, Object> params = new HashMap<>();
        // With ALL no eventId is sent, so the request is unfiltered. For any other project, the id
        // comes from getYeZiId.
        if (project != GameProject.ALL) {
            params.put("eventId", project.getYeZiId());
        }
        params.put("page", page);
        params.put("pageSize", 10);
        ApiFactory.getApi().listLives(params)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchLiveListCallback(this,page));
    }

    @Override
    public void loadBet(String gameId) {
        Map<String,Object> params = new HashMap<>();
        params.put("gameId",gameId);
        ApiFactory.getApi().findByGameId(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchBetObserver(this));
    }

    @Override
    public void loadMatchesByGame(GameProject project, int page) {
        // A call made while canLoad is false returns without sending anything, so a second page
        // request cannot start before the gate is reopened.
        if (!canLoad)return;
        canLoad = false;
        // Page 1 means a fresh list, so gameFilter is cleared before the request. Other pages keep
        // its current value.
        if (page == 1) {
            gameFilter = "";
        }
        Map<String, Object> params = new HashMap<>();
        if (project != GameProject.ALL) {
            params.put("eventId", project.getYeZiId());
        }
        params.put("page", page);
        params.put("pageSize", 10);
        ApiFactory.getApi().listGuess(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchGuessListCallback(this, page));
    }

    @Override
    public void loadMatchesByEvent(String event, int project) {
        Map<String, Object> params = new HashMap<>();
        // The parameters look swapped against their keys: the String event goes under gameId and
        // the int project under eventId. The same event string is also given to
        // MatchAnalyseCallback.
        params.put("gameId", event);
        params.put("eventId", project);
        ApiFactory.getApi().getGameDetail(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchAnalyseCallback(this,event));
    }

    @Override
    public void loadHotGuess() {
        ApiFactory.getApi().getHotGuess()
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new HotGuessCallback(this));
    }
}
