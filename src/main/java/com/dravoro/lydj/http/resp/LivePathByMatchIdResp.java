/*
 * Links one game to its stream addresses: livePaths holds a MatchIdURLResp, and team names and
 * pictures sit beside it. Every field has a plain getter and setter.
 */
package com.dravoro.lydj.http.resp;

public class LivePathByMatchIdResp {
	/**
	 * eventId is an Integer, so getEventId returns null when unset and needs a check before
	 * unboxing.
	 */
	public Integer eventId;
	public String gameId;
	/**
	 * live and livePaths are set independently; nothing in this class ties one to the other.
	 */
	public boolean live;
	public MatchIdURLResp livePaths;
	public String teamA;
	public String teamAPic;
	public String teamB;
	public String teamBPic;
	
	public Integer getEventId() {
		return eventId;
	}
	
	public String getGameId() {
		return gameId;
	}
	
	public MatchIdURLResp getLivePaths() {
		return livePaths;
	}
	
	public String getTeamA() {
		return teamA;
	}
	
	public String getTeamAPic() {
		return teamAPic;
	}
	
	public String getTeamB() {
		return teamB;
	}
	
	public String getTeamBPic() {
		return teamBPic;
	}
	
	public boolean isLive() {
		return live;
	}
	
	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}
	
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	public void setLive(boolean live) {
		this.live = live;
	}
	
	public void setLivePaths(MatchIdURLResp livePaths) {
		this.livePaths = livePaths;
	}
	
	public void setTeamA(String teamA) {
		this.teamA = teamA;
	}
	
	public void setTeamAPic(String teamAPic) {
		this.teamAPic = teamAPic;
	}
	
	public void setTeamB(String teamB) {
		this.teamB = teamB;
	}
	
	public void setTeamBPic(String teamBPic) {
		this.teamBPic = teamBPic;
	}
}
