/*
 * Payload of FindFutureNewDataByEventIdResp: the bets list, the game with its two teams, and
 * playNum as a string. Each part has a plain getter and setter over a public field.
 */
package com.dravoro.lydj.http.resp;

public class FindFutureNewDataByEventIdDataResp {
    public FindFutureNewDataByEventIdBetsResp bets;
    public FindFutureNewDataByEventIdGameResp game;
    public String playNum;

    public FindFutureNewDataByEventIdBetsResp getBets() {
        return bets;
    }

    public FindFutureNewDataByEventIdGameResp getGame() {
        return game;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setBets(FindFutureNewDataByEventIdBetsResp bets) {
        this.bets = bets;
    }

    public void setGame(FindFutureNewDataByEventIdGameResp game) {
        this.game = game;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }
}
