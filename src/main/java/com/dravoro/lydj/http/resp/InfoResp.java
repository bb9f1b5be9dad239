/*
 * Carries one information entry with its text, title picture, video, source and several int flags.
 * It implements Serializable, so it can be written with Java serialization, and every field is a
 * primitive or a String, both of which serialize without extra work.
 */
package com.dravoro.lydj.http.resp;

import java.io.Serializable;

/**
 * 资讯信息
 */
public class InfoResp implements Serializable {
	public String content;
	/**
	 * createTime, sourceTime and updateTime are primitive longs, so a missing value reads as 0
	 * rather than null.
	 */
	public long createTime;
	/**
	 * del, publish, status and top are plain ints, and this class defines no named values for
	 * them.
	 */
	public int  del;
	public String gameId;
	public String gameType;
	public int id;
	public int incrPeople;
	public String matchId;
	public int publish;
	public String sendMsg;
	public String source;
	public long sourceTime;
	public int status;
	public String title;
	public String titlePic;
	public int top;
	public String type;
	public long updateTime;
	public String video;
	public String getContent() {
		return content;
	}
	public long getCreateTime() {
		return createTime;
	}
	public int getDel() {
		return del;
	}
	public String getGameId() {
		return gameId;
	}
	public String getGameType() {
		return gameType;
	}
	public int getId() {
		return id;
	}
	public int getIncrPeople() {
		return incrPeople;
	}
	public String getMatchId() {
		return matchId;
	}
	public int getPublish() {
		return publish;
	}
	public String getSendMsg() {
		return sendMsg;
	}
	public String getSource() {
		return source;
	}
	public long getSourceTime() {
		return sourceTime;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public String getTitlePic() {
		return titlePic;
	}
	public int getTop() {
		return top;
	}
	public String getType() {
		return type;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public String getVideo() {
		return video;
	}
}
