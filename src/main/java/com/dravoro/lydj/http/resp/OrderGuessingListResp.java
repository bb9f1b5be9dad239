/*
 * Holds one row of an order list with every field as a String, including ids, odds, amounts and
 * times. It has getters for every field and setters for all fields except goldCoin and silverBean,
 * and each setter stores its argument unchanged. gameId, createTime and status are strings here,
 * whereas OrderDetailResp holds gameId and status as Integer and createTime as Long, so values
 * moved between the two need conversion.
 */
package com.dravoro.lydj.http.resp;

public class OrderGuessingListResp {
	/**
	 * Summing amounts across rows means parsing each string and handling null or non-numeric text.
	 */
	public String betAmount;
	public String betId;
	public String betNum;
	public String betTitle;
	/**
	 * createTime and openTime are strings, so ordering rows by time needs parsing; string order
	 * matches time order only for fixed-width formats.
	 */
	public String createTime;
	public String gameId;
	public String gameType;
	public String goldCoin;
	public String id;
	public String odds;
	public String oddsA;
	public String oddsB;
	public String openTime;
	public String orderNo;
	public String profitAmount;
	public String silverBean;
	/**
	 * setStaprofit_amounttus takes a parameter named staus and stores it here unchanged, and the
	 * matching getter returns it as is.
	 */
	public String staprofit_amounttus;
	public String status;
	public String team;
	public String teamA;
	public String teamB;
	/**
	 * userId is null until set; OrderDetailResp has no matching field.
	 */
	public String userId;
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
	public String getCreateTime() {
		return createTime;
	}
	public String getGameId() {
		return gameId;
	}
	public String getGameType() {
		return gameType;
	}
	public String getGoldCoin() {
		return goldCoin;
	}
	public String getId() {
		return id;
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
	public String getOpenTime() {
		return openTime;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getProfitAmount() {
		return profitAmount;
	}
	public String getSilverBean() {
		return silverBean;
	}
	public String getStaprofit_amounttus() {
		return staprofit_amounttus;
	}
	public String getStatus() {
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
	public String getUserId() {
		return userId;
	}
	public void setBetAmount(String betAmount) {
		this.betAmount = betAmount;
	}
	public void setBetId(String betId) {
		this.betId = betId;
	}
	public void setBetNum(String betNum) {
		this.betNum = betNum;
	}
	public void setBetTitle(String betTitle) {
		this.betTitle = betTitle;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOdds(String odds) {
		this.odds = odds;
	}
	public void setOddsA(String oddsA) {
		this.oddsA = oddsA;
	}
	public void setOddsB(String oddsB) {
		this.oddsB = oddsB;
	}
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setProfitAmount(String profitAmount) {
		this.profitAmount = profitAmount;
	}
	public void setStaprofit_amounttus(String staus) {
		this.staprofit_amounttus = staus;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTeam(String team) {
		this.team = team;
	}
	public void setTeamA(String teamA) {
		this.teamA = teamA;
	}
	public void setTeamB(String teamB) {
		this.teamB = teamB;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
