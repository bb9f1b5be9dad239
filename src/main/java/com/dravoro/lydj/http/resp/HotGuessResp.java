/*
 * Holds a flat summary of one match, with team ids, names and logos as separate fields rather than
 * nested objects. eventId, guessCount and playNum are ints that read as 0 when unset.
 */
package com.dravoro.lydj.http.resp;

public class HotGuessResp {

	 public String beginTime;
	 public String bo;
	 public int  eventId;
	 public String eventName;
	 public int guessCount;
	 public String matchId;
	 public String matchName;
	 public int playNum;
	 public String teamAId;
	 public String teamALogo;
	 public String teamAName;
	 public String teamBId;
	 public String teamBLogo;
	 public String teamBName;
	 /**
	  * guessing is a primitive boolean, so its getter takes the isGuessing form and an unset value
	  * is false.
	  */
	 public boolean  guessing;
	 
	public String getBeginTime() {
		return beginTime;
	}
	
	public String getBo() {
		return bo;
	}
	
	public int getEventId() {
		return eventId;
	}
	
	public String getEventName() {
		return eventName;
	}
	
	public int getGuessCount() {
		return guessCount;
	}
	
	public String getMatchId() {
		return matchId;
	}
	
	public String getMatchName() {
		return matchName;
	}
	
	public int getPlayNum() {
		return playNum;
	}
	
	public String getTeamAId() {
		return teamAId;
	}
	
	public String getTeamALogo() {
		return teamALogo;
	}
	
	public String getTeamAName() {
		return teamAName;
	}
	
	public String getTeamBId() {
		return teamBId;
	}
	
	public String getTeamBLogo() {
		return teamBLogo;
	}
	
	public String getTeamBName() {
		return teamBName;
	}

	public boolean isGuessing() {
		return guessing;
	}
}
