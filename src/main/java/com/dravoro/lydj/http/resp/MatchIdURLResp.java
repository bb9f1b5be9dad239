/*
 * Holds three stream address strings, flvUrl, m3u8Url and rtmpUrl, each with a plain getter and
 * setter; any of them is null until set.
 */
package com.dravoro.lydj.http.resp;

public class MatchIdURLResp {
	
	public String flvUrl;
	public String m3u8Url;
	public String rtmpUrl;
	public String getFlvUrl() {
		return flvUrl;
	}
	public String getM3u8Url() {
		return m3u8Url;
	}
	public String getRtmpUrl() {
		return rtmpUrl;
	}
	public void setFlvUrl(String flvUrl) {
		this.flvUrl = flvUrl;
	}
	public void setM3u8Url(String m3u8Url) {
		this.m3u8Url = m3u8Url;
	}
	public void setRtmpUrl(String rtmpUrl) {
		this.rtmpUrl = rtmpUrl;
	}
}
