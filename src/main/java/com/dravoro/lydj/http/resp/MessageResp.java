/*
 * Holds one message with its content, type, links and times. Only isExpand and read have setters,
 * so these two can be changed through methods after creation.
 */
package com.dravoro.lydj.http.resp;

public class MessageResp {
	public String businessId;
	public String content;
	public long createTime;
	public int id;
	public String imgUrl;
	/**
	 * isExpand is read through isExpand() and written through setExpand, whose parameter has a
	 * different name, so no this prefix is needed.
	 */
	public boolean isExpand;
	public String isSysMsg;
	public int msgType;
	public boolean read;// 是否读过
	public String title;
	/**
	 * updateTime is a String while createTime is a long, so the two cannot be compared without
	 * conversion.
	 */
	public String updateTime;
	public String url;

	public String getBusinessId() {
		return businessId;
	}

	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getIsSysMsg() {
		return isSysMsg;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public String getUrl() {
		return url;
	}

	public boolean isRead() {
		return read;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

}
