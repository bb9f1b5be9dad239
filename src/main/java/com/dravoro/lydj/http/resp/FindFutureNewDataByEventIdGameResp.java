/*
 * One game: a begin time kept as a string, not parsed, and two team records, teamA and teamB, of
 * the same team type. Getters and setters read and write the public fields directly, with no
 * checks.
 */
package com.dravoro.lydj.http.resp;

public class FindFutureNewDataByEventIdGameResp {
    public String beginTime;
    public FindFutureNewDataByEventIdTeamResp teamA;
    public FindFutureNewDataByEventIdTeamResp teamB;

    public String getBeginTime() {
        return beginTime;
    }

    public FindFutureNewDataByEventIdTeamResp getTeamA() {
        return teamA;
    }

    public FindFutureNewDataByEventIdTeamResp getTeamB() {
        return teamB;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setTeamA(FindFutureNewDataByEventIdTeamResp teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(FindFutureNewDataByEventIdTeamResp teamB) {
        this.teamB = teamB;
    }
}
