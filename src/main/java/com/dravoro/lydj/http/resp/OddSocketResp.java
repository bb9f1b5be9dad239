/*
 * Pairs a gameId with a list of GuessResp.Bet, so its bets have the same shape as GuessResp.bets.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class OddSocketResp {
	public String gameId;
	public List<GuessResp.Bet> guess;

	public String getGameId() {
		return gameId;
	}

	public List<GuessResp.Bet> getGuess() {
		return guess;
	}

}
