/*
 * Wraps a list reply whose "data" key Gson decodes into tournament entries; the setter keeps the
 * caller's list as is, without a copy.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamsTournamentResponseModal implements Serializable
{

	@SerializedName("data")
	private ArrayList<TeamsTournamentModal> data;

	public ArrayList<TeamsTournamentModal> getData() {
		return data;
	}

	public void setData(ArrayList<TeamsTournamentModal> data) {
		this.data = data;
	}
}
