/*
 * Response for a bet view: one match in game, plus guessCount and playNum as ints. Match reuses
 * GuessResp.Team for both sides and keeps ids, names in two languages, stage, bo and scores as
 * strings. Item groups a list of GuessResp.Bet entries with a begin time and a status.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class BetResp {

    /**
     * Refers to the nested Match below, not AnalyseResp.Match; the two share a name but have
     * different fields.
     */
    public Match game;
    public int guessCount;
    public int playNum;

    public Match getGame() {
        return game;
    }

    public int getGuessCount() {
        return guessCount;
    }

    public int getPlayNum() {
        return playNum;
    }

    public static class Match {
        public String beginTime;
        public String bo;
        public String eventId;
        public String eventName;
        public String eventNameEn;
        public String gameId;
        public String gameStatus;
        /**
         * An int among mostly string fields, so an unset value reads as 0.
         */
        public int haveLive;
        public String matchId;
        public String matchName;
        public String matchNameEn;
        public String matchStage;
        public String scoreA;
        public String scoreB;
        /**
         * Full team object for side A; teamAId carries an id alongside it as a separate string.
         */
        public GuessResp.Team teamA;
        public String teamAId;
        public GuessResp.Team teamB;
        public String teamBId;

        public String getBeginTime() {
            return beginTime;
        }

        public String getBo() {
            return bo;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventNameEn() {
            return eventNameEn;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameStatus() {
            return gameStatus;
        }

        public int getHaveLive() {
            return haveLive;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getMatchName() {
            return matchName;
        }

        public String getMatchNameEn() {
            return matchNameEn;
        }

        public String getMatchStage() {
            return matchStage;
        }

        public String getScoreA() {
            return scoreA;
        }

        public String getScoreB() {
            return scoreB;
        }

        public GuessResp.Team getTeamA() {
            return teamA;
        }

        public String getTeamAId() {
            return teamAId;
        }

        public GuessResp.Team getTeamB() {
            return teamB;
        }

        public String getTeamBId() {
            return teamBId;
        }
    }

    /**
     * Groups the bets under one begin time and status; none of BetResp's own fields reference it.
     */
    public static class Item {
        public String beginTime;
        public String gameStatus;
        public List<GuessResp.Bet> guess;

        public String getBeginTime() {
            return beginTime;
        }

        public String getGameStatus() {
            return gameStatus;
        }

        public List<GuessResp.Bet> getGuess() {
            return guess;
        }
    }
}
