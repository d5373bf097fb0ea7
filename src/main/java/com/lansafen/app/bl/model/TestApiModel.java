/*
 * Holds three strings, user_agent, param and check, that Gson maps to and from JSON keys of the
 * same names. The accessors add no logic, so any key that is absent stays null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestApiModel implements Serializable
{

	@SerializedName("user_agent")
	private String user_agent;

	@SerializedName("param")
	private String param;

	@SerializedName("check")
	private String check;

	public String getUser_agent() {
		return user_agent;
	}

	public void setUser_agent(String user_agent) {
		this.user_agent = user_agent;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getCheck() {
		return check;
	}

	public void setCheck(String check) {
		this.check = check;
	}
}
