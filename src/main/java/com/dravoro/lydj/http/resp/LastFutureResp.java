/*
 * Wraps a Data object holding one Game and its bets, next to coupon fields and a type. None of the
 * nested classes has getters, so fields are read directly.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

/**
 * 获取上场未来记录详情
 */
public class LastFutureResp {

	public Data data;
	/**
	 * couponId, couponVal, type, eventId and haveLive are Integer, so they are null when absent,
	 * and unboxing a null into an int throws NullPointerException.
	 */
	public Integer couponId;
	public Integer couponVal;
	public Integer type;

	public static class Data{
		public Game game;
		/**
		 * bets is a single BetResp.Item, not a list.
		 */
		public BetResp.Item bets;
	}

	public static class Game{
		public Integer eventId;
		public Integer haveLive;
		public String bo;
		public String beginTime;
		public String dimension;
		public String eventName;
		public String eventNameEn;
		public String fightName;
		public String gameId;
		public String gameStatus;
		public String gameStatusType;
		public String gameType;
		public String matchId;
		public String matchName;
		public String matchNameEn;
		public String matchStage;
		public String matchStageId;
		public String scoreA;
		public String scoreB;
		public List<Player> playerA;
		public List<Player> playerB;
		public Team teamA;
		public Team teamB;
	}

	public static class Player{
		public String name;
		public String playerId;
		public String sn;
	}

	/**
	 * This Team has nameEn and no countryName, unlike GuessResp.Team.
	 */
	public static class Team{
		public String icon;
		public String name;
		public String nameEn;
		public String teamId;
	}

}
