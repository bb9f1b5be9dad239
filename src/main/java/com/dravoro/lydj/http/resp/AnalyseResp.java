/*
 * Response model for an analysis of two teams against each other: per-team stats, future and
 * recent matches, head-to-head history, team summaries and rosters. Most nested types pair a teamA
 * value with a teamB value, so the two sides of a view are read from matching fields. Every leaf
 * value, counts and rates included, is a string, and each getter returns its field as stored.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class AnalyseResp {

    /**
     * Per-team statistics, one Analyse for each side.
     */
    public TeamAnalyse analysis;
    /**
     * Future matches, listed separately for each team.
     */
    public FutureMatch futureMatch;
    /**
     * Previous meetings, each History holding both scores of one match.
     */
    public List<History> historyInfo;
    /**
     * Summary entries for the teams; the list type itself places no limit on how many.
     */
    public List<TeamInfo> matchTeamInfo;
    /**
     * Rosters for the two sides, one Player list each.
     */
    public TeamPlayer pkTeamInfo;
    /**
     * Recent results per team, using the same Match shape as futureMatch.
     */
    public RecondMatch recordInfo;

    public TeamAnalyse getAnalysis() {
        return analysis;
    }

    public FutureMatch getFutureMatch() {
        return futureMatch;
    }

    public List<History> getHistoryInfo() {
        return historyInfo;
    }

    public List<TeamInfo> getMatchTeamInfo() {
        return matchTeamInfo;
    }

    public TeamPlayer getPkTeamInfo() {
        return pkTeamInfo;
    }

    public RecondMatch getRecordInfo() {
        return recordInfo;
    }

    /**
     * Summary of one team: name in two forms, icon, id, a count and a continue-win value, all kept
     * as strings.
     */
    public static class TeamInfo {

        public String icon;
        public String isContinueWin;
        public String name;
        public String nameEn;
        public String num;
        public String teamId;

        public String getIcon() {
            return icon;
        }

        public String getIsContinueWin() {
            return isContinueWin;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getNum() {
            return num;
        }

        public String getTeamId() {
            return teamId;
        }
    }

    /**
     * Aggregate stats for one team; the counts, rates and averages are strings, so callers must
     * parse them before any arithmetic.
     */
    public static class Analyse {

        public String deathAverage;
        public String drawCount;
        public String firstBloodRate;
        public String firstTowerRate;
        public String killAverage;
        public String lossCount;
        public String smallDragonRate;
        public String winCount;

        public String getDeathAverage() {
            return deathAverage;
        }

        public String getDrawCount() {
            return drawCount;
        }

        public String getFirstBloodRate() {
            return firstBloodRate;
        }

        public String getFirstTowerRate() {
            return firstTowerRate;
        }

        public String getKillAverage() {
            return killAverage;
        }

        public String getLossCount() {
            return lossCount;
        }

        public String getSmallDragonRate() {
            return smallDragonRate;
        }

        public String getWinCount() {
            return winCount;
        }
    }

    /**
     * One roster entry, linked back to its team through teamId.
     */
    public static class Player {
        public String countryName;
        public String name;
        public String photo;
        public String playerId;
        public String position;
        public String teamId;

        public String getCountryName() {
            return countryName;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPosition() {
            return position;
        }

        public String getTeamId() {
            return teamId;
        }
    }

    /**
     * Two rosters, teamA and teamB, matching the sides used by the other nested types.
     */
    public static class TeamPlayer {
        public List<Player> teamA;
        public List<Player> teamB;

        public List<Player> getTeamA() {
            return teamA;
        }

        public List<Player> getTeamB() {
            return teamB;
        }
    }

    /**
     * A single match row with one combined score string, unlike History, which keeps scoreA and
     * scoreB apart.
     */
    public static class Match {
        public String beginTime;
        public String matchName;
        public String score;
        public String teamA;
        public String teamB;

        public String getBeginTime() {
            return beginTime;
        }

        public String getMatchName() {
            return matchName;
        }

        public String getScore() {
            return score;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }
    }

    /**
     * Recent matches for each side.
     */
    public static class RecondMatch {
        public List<Match> teamA;
        public List<Match> teamB;

        public List<Match> getTeamA() {
            return teamA;
        }

        public List<Match> getTeamB() {
            return teamB;
        }
    }

    /**
     * Same shape as RecondMatch but held under futureMatch, so the two lists are told apart by
     * field, not by type.
     */
    public static class FutureMatch {
        public List<Match> teamA;
        public List<Match> teamB;

        public List<Match> getTeamA() {
            return teamA;
        }

        public List<Match> getTeamB() {
            return teamB;
        }
    }

    /**
     * One head-to-head record; bo is kept as the string received.
     */
    public static class History {
        public String beginTime;
        public String bo;
        public String matchAame;
        public String scoreA;
        public String scoreB;

        public String getBeginTime() {
            return beginTime;
        }

        public String getBo() {
            return bo;
        }

        public String getMatchAame() {
            return matchAame;
        }

        public String getScoreA() {
            return scoreA;
        }

        public String getScoreB() {
            return scoreB;
        }
    }

    /**
     * Pairs the two teams' Analyse blocks.
     */
    public static class TeamAnalyse {
        public Analyse teamA;
        public Analyse teamB;

        public Analyse getTeamA() {
            return teamA;
        }

        public Analyse getTeamB() {
            return teamB;
        }
    }
}
