/*
 * Loads history matches, optionally filtered by an event id held in a public field.
 * loadFilteredMatches stores the filter and loadMatches reads it, so the filter must be set before
 * loading for it to take effect.
 */
package com.dravoro.lydj.mvp.presenter;

import android.text.TextUtils;

import com.belrinia.base.mvp.presenter.BasePresenter;

import core.base.framework.rx.RxTransformers;
import app.http.api.ApiFactory;
import app.contract.GameMatchesContract;
import app.mvp.observer.MatchListObserver;

import java.util.HashMap;
import java.util.Map;

public class GameMatchesResultPresenter extends BasePresenter implements GameMatchesContract.GameMatchesPresenterApi {
    /**
     * Read by loadMatches; null or empty means no event filter.
     */
    public String eventId;
    public String stage;

    @Override
    public void loadMatches() {
        Map<String, Object> params = new HashMap<>();
        // An empty or null eventId leaves the filter out. A non-numeric one makes Integer.valueOf
        // throw NumberFormatException before any request is made.
        if (!TextUtils.isEmpty(eventId)) {
            params.put("eventId", Integer.valueOf(eventId));
        }
        ApiFactory.getApi().listHistoryMatches(params)
                .compose(RxTransformers.bind(this.createRequest()))
                .subscribe(new MatchListObserver(this));
    }

    @Override
    public void loadFilteredMatches(String event, String stage) {

        // Only stores the values and sends no request; the next loadMatches call picks up eventId.
        this.eventId = event;
        this.stage = stage;
    }
}
