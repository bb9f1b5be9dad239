/*
 * Builds the match-result screen from the league table, a paired team lookup, and a filtered,
 * paged list of history games. loadResult fetches the A-side and B-side team lists in parallel and
 * zips them into one TeamPair before delivering it. Each result goes to an observer that holds
 * this presenter, with the page number added for paged lists.
 */
package com.dravoro.lydj.mvp.presenter;

import android.text.TextUtils;

import com.belrinia.base.mvp.presenter.BasePresenter;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.http.resp.TeamResp;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.model.TeamPair;
import app.contract.MatchResultContract;
import app.mvp.observer.MatchResultObserver;
import app.mvp.observer.MatchResultPageObserver;
import app.mvp.observer.ScoreBoardObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchResultListPresenter extends BasePresenter implements MatchResultContract.MatchResultPresenterApi {

    /**
     * Page size sent by loadResultsByFilter.
     */
    public static final int PAGE_SIZE = 10;

    @Override
    public void loadScoreBoard(int matchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("matchId", matchId);
        ApiFactory.getApi().getLeagueTable(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new ScoreBoardObserver(this));
    }

    @Override
    public void loadResult(String eventId, MatchResp matchResp) {
        // The two maps differ only in teamType, A versus B. A numeric eventId is added to both,
        // and matchResp must be non-null because getMatchId is called on it.
        Map<String, Object> weatherParams = new HashMap<>();
        Map<String, Object> defaultParams = new HashMap<>();
        if (!TextUtils.isEmpty(eventId)) {
            weatherParams.put("eventId", Integer.valueOf(eventId));
            defaultParams.put("eventId", Integer.valueOf(eventId));
        }
        weatherParams.put("matchId", matchResp.getMatchId());
        defaultParams.put("matchId", matchResp.getMatchId());
        weatherParams.put("teamType", "A");
        defaultParams.put("teamType", "B");
        // zip waits until both team lists have arrived, then builds one TeamPair(A list, B list).
        // If either request fails, the zipped stream fails and no pair is emitted.
        Observable.zip(fetchTeams(weatherParams),
                        fetchTeams(defaultParams), TeamPair::new)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchResultObserver(this));
    }

    @Override
    public void loadResultsByFilter(String eventId, String matchId, String teamAId, String teamBId, int page) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(eventId)) {
            // An empty eventId is omitted; a non-numeric one throws NumberFormatException before
            // the request.
            params.put("eventId", Integer.valueOf(eventId));
        }
        params.put("matchId", matchId);
        params.put("teamAId", teamAId);
        params.put("teamBId", teamBId);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiFactory.getApi().listHistoryGames(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchResultPageObserver(this, page));
    }

    /**
     * Both halves of loadResult use listHistoryTeams; only the params differ.
     */
    private Observable<List<TeamResp>> fetchTeams(Map<String, Object> params) {
        return ApiFactory.getApi().listHistoryTeams(params);
    }
}
