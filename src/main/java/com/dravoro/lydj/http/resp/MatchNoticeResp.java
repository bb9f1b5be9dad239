/*
 * Wraps Data, which holds text and lastId, beside an int flag; Data has no getters.
 */
package com.dravoro.lydj.http.resp;

/**
 * desc: 赛事提示语
 */
public class MatchNoticeResp {

	public Data data;
	public int flag;

	public Data getData() {
		return data;
	}

	public int getFlag() {
		return flag;
	}

	public static class Data {
		public String lastId;
		public String text;

	}
}
