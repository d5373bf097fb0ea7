/*
 * Wraps a tournament detail reply. Gson fills the tournament object from the "tournament" key and
 * a player list from "statics", and leaves either one null when its key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamsTournamentDetailResponseModal implements Serializable
{

	/**
	 * The field and accessor names differ from the JSON key, so renaming the key means editing
	 * only this annotation.
	 */
	@SerializedName("tournament")
	private TeamsTournamentModal tournamentdetail;

	@SerializedName("statics")
	private ArrayList<PlayerDetailModel> statics;

	public TeamsTournamentModal getTournamentdetail() {
		return tournamentdetail;
	}

	public void setTournamentdetail(TeamsTournamentModal tournamentdetail) {
		this.tournamentdetail = tournamentdetail;
	}

	public ArrayList<PlayerDetailModel> getStatics() {
		return statics;
	}

	public void setStatics(ArrayList<PlayerDetailModel> statics) {
		this.statics = statics;
	}
}
