/*
 * Groups a list of DanMu items under one gameId. Each item holds text with a textPrefix and
 * textSuffix, a userName, a tag with its tagType, and a videoText.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class DanMuResp {

    public String gameId;
    public List<DanMu> data;

    public List<DanMu> getData() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return data;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Setters exist only for text, tag, tagType and userName; the other fields change only by
     * direct access to the public fields.
     */
    public static class DanMu {
        public String text;
        public String tag;
        public String tagType;
        public String textPrefix;
        public String textSuffix;
        public String userName;
        public String videoText;

        public String getTag() {
            return tag;
        }

        public String getTagType() {
            return tagType;
        }

        public String getText() {
            return text;
        }

        public String getTextPrefix() {
            return textPrefix;
        }

        public String getTextSuffix() {
            return textSuffix;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideoText() {
            return videoText;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
