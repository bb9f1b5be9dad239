/*
 * Holds a match id and name plus isSelected, which has no getter and is set through the
 * three-argument constructor or the public field.
 */
package com.dravoro.lydj.http.resp;

public class MatchResp {
	public String matchId;
	public String matchName;
	public boolean isSelected;

	/**
	 * Leaves both strings null and isSelected false.
	 */
	public MatchResp() {
	}

	public String getMatchId() {
		return matchId;
	}

	public String getMatchName() {
		return matchName;
	}

	public MatchResp(String matchId, String matchName, boolean isSelected) {
		this.matchId = matchId;
		this.matchName = matchName;
		this.isSelected = isSelected;
	}

}
