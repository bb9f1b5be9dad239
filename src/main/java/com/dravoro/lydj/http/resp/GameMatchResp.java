/*
 * One match: begin time, bo, match name and both scores as strings, a team id with TeamInfoResp
 * details for each side, an int eventId and a boxed winNum.
 */
package com.dravoro.lydj.http.resp;

public class GameMatchResp {

    public String beginTime;
    public String bo;
    public int eventId;
    public String matchName;
    public String scoreA;
    public String scoreB;
    public String teamAId;
    public TeamInfoResp teamAInfo;
    public String teamBId;
    public TeamInfoResp teamBInfo;
    /**
     * A boxed Integer, unlike eventId, so getWinNum can return null and unboxing that result
     * throws.
     */
    public Integer winNum;

    public String getBeginTime() {
        return beginTime;
    }

    public String getBo() {
        return bo;
    }

    public int getEventId() {
        return eventId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getScoreA() {
        return scoreA;
    }

    public String getScoreB() {
        return scoreB;
    }

    public String getTeamAId() {
        return teamAId;
    }

    public TeamInfoResp getTeamAInfo() {
        return teamAInfo;
    }

    public String getTeamBId() {
        return teamBId;
    }

    public TeamInfoResp getTeamBInfo() {
        return teamBInfo;
    }

    public Integer getWinNum() {
        return winNum;
    }
}
