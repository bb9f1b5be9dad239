/*
 * Summarises a live game and reaches its stream addresses through liveInfo, a
 * LivePathByMatchIdResp whose livePaths holds a MatchIdURLResp. Each link is null until assigned,
 * so a caller checks every level before reading a URL.
 */
package com.dravoro.lydj.http.resp;

public class LiveResp {
	public String beginTime;
	public int eventId;
	public String gameId;
	public String gameStatus;
	/**
	 * guessCount and liveCount are ints that read as 0 when unset.
	 */
	public int guessCount;
	public int liveCount;
	public LivePathByMatchIdResp liveInfo;
	public String matchId;
	public String matchName;
	public String previewImg;
	public String teamA;
	public String teamB;
	public String getBeginTime() {
		return beginTime;
	}
	
	public int getEventId() {
		return eventId;
	}
	
	public String getGameId() {
		return gameId;
	}
	
	public String getGameStatus() {
		return gameStatus;
	}
	
	public int getGuessCount() {
		return guessCount;
	}
	
	public int getLiveCount() {
		return liveCount;
	}
	
	public LivePathByMatchIdResp getLiveInfo() {
		return liveInfo;
	}
	
	public String getMatchId() {
		return matchId;
	}
	
	public String getMatchName() {
		return matchName;
	}
	
	public String getPreviewImg() {
		return previewImg;
	}
	
	public String getTeamA() {
		return teamA;
	}
	
	public String getTeamB() {
		return teamB;
	}
}
