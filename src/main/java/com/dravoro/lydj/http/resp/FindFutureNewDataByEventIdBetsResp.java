/*
 * Wraps one list of guess entries, each a bet id with its title; getter and setter share the
 * field.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class FindFutureNewDataByEventIdBetsResp {
    public List<FindFutureNewDataByEventIdGuessResp> guess;

    public List<FindFutureNewDataByEventIdGuessResp> getGuess() {
        return guess;
    }

    public void setGuess(List<FindFutureNewDataByEventIdGuessResp> guess) {
        this.guess = guess;
    }
}
