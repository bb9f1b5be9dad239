/*
 * Holds one order's bet, amounts, odds, teams and status, with getters and no setters. Identifier
 * types are mixed: eventId is a String, gameId and matchId are Integer, and createTime and
 * updateTime are Long. Other classes hold these ids as strings or ints, so values compared or
 * copied across them need conversion.
 */
package com.dravoro.lydj.http.resp;

public class OrderDetailResp {
	/**
	 * betAmount, goldCoin, silverBean and profitAmount are strings, so totals or differences need
	 * parsing before arithmetic.
	 */
	public String betAmount;// 投注银豆
	public String betId;
	public String betNum;
	public String betTitle;
	public String betType;// 投注上盘下盘标识 0:上盘 1:下盘
	public String couponId;// 优惠券id
	/**
	 * createTime and updateTime are Long, so they are null when absent rather than 0.
	 */
	public Long createTime;
	public String eventId;// 赛事唯一标识
	public Integer gameId;// 场次唯一标识
	public String gameType;
	public String goldCoin;
	public Integer matchId;
	public String matchName;
	/**
	 * Assigning getNum() to an int unboxes it and throws NullPointerException when num is null.
	 */
	public Integer num;// 用户订单数量 有可能为空
	public String odds;
	public String oddsA;
	public String oddsB;
	public String orderNo;
	public String profitAmount;// 投注预计盈利
	public String score;// 比赛左右得分
	public String silverBean;
	/**
	 * status is an Integer with no values defined here, and a switch on a null Integer throws
	 * NullPointerException, so check for null first.
	 */
	public Integer status;// 订单状态
	public String team;// 竞猜队伍标识 0上盘对应的队伍 1 下盘对应的队伍
	public String teamA;
	public String teamB;
	public String teamAId;
	public String teamAPic;
	public String teamBId;
	public String teamBPic;
	public Long updateTime;

	public String getBetAmount() {
		return betAmount;
	}

	public String getBetId() {
		return betId;
	}

	public String getBetNum() {
		return betNum;
	}

	public String getBetTitle() {
		return betTitle;
	}

	public String getBetType() {
		return betType;
	}

	public String getCouponId() {
		return couponId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public String getEventId() {
		return eventId;
	}

	public Integer getGameId() {
		return gameId;
	}

	public String getGameType() {
		return gameType;
	}

	public String getGoldCoin() {
		return goldCoin;
	}

	public Integer getMatchId() {
		return matchId;
	}

	public String getMatchName() {
		return matchName;
	}

	public Integer getNum() {
		return num;
	}

	public String getOdds() {
		return odds;
	}

	public String getOddsA() {
		return oddsA;
	}

	public String getOddsB() {
		return oddsB;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getProfitAmount() {
		return profitAmount;
	}

	public String getScore() {
		return score;
	}

	public String getSilverBean() {
		return silverBean;
	}

	public Integer getStatus() {
		return status;
	}

	public String getTeam() {
		return team;
	}

	public String getTeamA() {
		return teamA;
	}

	public String getTeamB() {
		return teamB;
	}

	public String getTeamAId() {
		return teamAId;
	}

	public String getTeamAPic() {
		return teamAPic;
	}

	public String getTeamBId() {
		return teamBId;
	}

	public String getTeamBPic() {
		return teamBPic;
	}

	public Long getUpdateTime() {
		return updateTime;
	}
}
