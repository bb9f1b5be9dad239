/*
 * A user with an int id, mobile, nickname and headImg. Every field has a getter and a setter, so a
 * held copy can be changed in place.
 */
package com.dravoro.lydj.http.resp;

public class UserResp {

    public int id;
    public String mobile;
    public String nickname;
    public String headImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
