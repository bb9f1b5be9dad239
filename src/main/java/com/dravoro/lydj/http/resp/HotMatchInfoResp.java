/*
 * Describes one match with its game status, picture and a list of Thumb entries, each with a name,
 * a picture and start and end times. These classes have getters and no setters.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

/**
 * 热门赛事信息
 */
public class HotMatchInfoResp {

	/**
	 * eventId is a String here, while GuessResp and HotGuessResp hold it as an int, so matching
	 * across types needs conversion.
	 */
	public String eventId;
	public String gameId;
	public String gameStatus;
	public int hasLive;
	public String matchId;
	public String matchName;
	public String matchPic;
	public String matchType;
	public List<Thumb> specials;

	public String getEventId() {
		return eventId;
	}

	public String getGameId() {
		return gameId;
	}

	public String getGameStatus() {
		return gameStatus;
	}

	public int getHasLive() {
		return hasLive;
	}

	public String getMatchId() {
		return matchId;
	}

	public String getMatchName() {
		return matchName;
	}

	public String getMatchPic() {
		return matchPic;
	}

	public String getMatchType() {
		return matchType;
	}

	public List<Thumb> getSpecials() {
		return specials;
	}

	/**
	 * Thumb keeps its times as strings, so ordering entries by time needs parsing first.
	 */
	public static class Thumb {
		public String endTime;
		public String specialName;
		public String specialPic;
		public String startTime;

		public String getEndTime() {
			return endTime;
		}

		public String getSpecialName() {
			return specialName;
		}

		public String getSpecialPic() {
			return specialPic;
		}

		public String getStartTime() {
			return startTime;
		}

		}
}
