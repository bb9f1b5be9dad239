/*
 * Models one game's betting data as a tree: the root holds two Team objects, scores, game
 * identifiers and a list of Bet objects, and each Bet holds a list of Item objects. None of the
 * four classes has setters, so values are set through the public fields, which any holder can also
 * change later. Lists stay null until assigned, so callers walking bets and then items check each
 * level first.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class GuessResp {
	/**
	 * Scores are strings, so any arithmetic or comparison needs parsing, and the caller must
	 * handle null or non-numeric text.
	 */
	public String scoreA;
	public String scoreB;
	public Team teamA;
	public Team teamB;
	public List<Bet> bets;
	public String beginTime;
	public String gameId;
	public String gameStatus;
	/**
	 * haveLive and eventId are primitive ints, so an unset value reads as 0 rather than null.
	 */
	public int haveLive;
	public int eventId; 
	public String matchId;
	public String matchName;
	/**
	 * playNum is a String here, while HotGuessResp holds it as an int.
	 */
	public String playNum;
	public String bo;
	public String getBeginTime() {
		return beginTime;
	}
	
	public List<Bet> getBets() {
		return bets;
	}
	
	public String getBo() {
		return bo;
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
	
	public int getHaveLive() {
		return haveLive;
	}
	
	public String getMatchId() {
		return matchId;
	}
	
	public String getMatchName() {
		return matchName;
	}
	
	public String getPlayNum() {
		return playNum;
	}

	public String getScoreA() {
		return scoreA;
	}
	
	public String getScoreB() {
		return scoreB;
	}
	
	public Team getTeamA() {
		return teamA;
	}

	public Team getTeamB() {
		return teamB;
	}

	/**
	 * LastFutureResp declares a separate Team class with different fields, so the two are not
	 * interchangeable.
	 */
	public static class Team{
		public String countryName;
		public String icon;
		public String name;
		public String teamId;
		
		public String getCountryName() {
			return countryName;
		}
		
		public String getIcon() {
			return icon;
		}
		public String getName() {
			return name;
		}
		
		public String getTeamId() {
			return teamId;
		}
	}
	
	/**
	 * OddSocketResp reuses Bet, so a change to its fields changes both payload shapes.
	 */
	public static class Bet{
		public String betId; 
		public String betTitle; 
		public List<Item> items;
		public String num; 
		public String riskLevel; 
		public String getBetId() {
			return betId;
		}
		
		public String getBetTitle() {
			return betTitle;
		}
		
		public List<Item> getItems() {
			return items;
		}
		
		public String getNum() {
			return num;
		}
		
		public String getRiskLevel() {
			return riskLevel;
		}
		
	}

	/**
	 * Every Item field is a String, including odds and betNum, so each must be parsed before use
	 * in a calculation.
	 */
	public static class Item{
		public String betNum; 
		public String betOver;
		public String betStart; 
		public String betType; 
		public String canCustom; 
		public String groupFlag;
		public String groupId; 
		public String groupValue; 
		public String guessNum; 
		public String limitBet; 
		public String odds;
		public String oddsName; 
		public String oddsStatus; 
		public String oddsTime; 
		public String status; 
		public String win;
		
		public String getBetNum() {
			return betNum;
		}
		
		public String getBetOver() {
			return betOver;
		}
		
		public String getBetStart() {
			return betStart;
		}
		
		public String getBetType() {
			return betType;
		}
		
		public String getCanCustom() {
			return canCustom;
		}
		
		public String getGroupFlag() {
			return groupFlag;
		}
		
		public String getGroupId() {
			return groupId;
		}
		
		public String getGroupValue() {
			return groupValue;
		}
		
		public String getGuessNum() {
			return guessNum;
		}
		
		public String getLimitBet() {
			return limitBet;
		}
		
		public String getOdds() {
			return odds;
		}
		
		public String getOddsName() {
			return oddsName;
		}
		
		public String getOddsStatus() {
			return oddsStatus;
		}
		
		public String getOddsTime() {
			return oddsTime;
		}
		
		public String getStatus() {
			return status;
		}
		
		public String getWin() {
			return win;
		}
	}
}
