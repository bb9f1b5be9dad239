/*
 * Pairs a token string with a UserResp; both have getters and setters and are null until set.
 */
package com.dravoro.lydj.http.resp;

public class LoginResp {
	public String token;
	public UserResp user;

	public String getToken() {
		return token;
	}

	public UserResp getUser() {
		return user;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUser(UserResp user) {
		this.user = user;
	}
}
