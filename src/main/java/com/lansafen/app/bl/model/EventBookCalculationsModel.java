/*
 * Carries the booking figures for an event as Gson reads them from JSON: a list of EventPlanModel
 * plans, the event_sgst and event_cgst values as Float, and the totals as strings. No arithmetic
 * happens here, so every total is whatever the server sent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventBookCalculationsModel {
	@SerializedName("event_plan")
	private ArrayList<EventPlanModel> event_plan;

	/**
	 * Boxed Float, so it is null when the key is missing, and unboxing it then throws
	 * NullPointerException.
	 */
	@SerializedName("event_sgst")
	private Float event_sgst;

	@SerializedName("event_cgst")
	private Float event_cgst;

	/**
	 * The total fields are strings, so they need parsing before any sum or comparison, and nothing
	 * here checks them against the Float values above.
	 */
	@SerializedName("event_total_gst")
	private String event_total_gst;

	@SerializedName("event_actual_amount")
	private String event_actual_amount;

	@SerializedName("event_total_amount")
	private String event_total_amount;

	@SerializedName("event_total_cgst")
	private String event_total_cgst;

	@SerializedName("event_total_sgst")
	private String event_total_sgst;

	public ArrayList<EventPlanModel> getEvent_plan() {
		return event_plan;
	}

	public void setEvent_plan(ArrayList<EventPlanModel> event_plan) {
		this.event_plan = event_plan;
	}

	public Float getEvent_sgst() {
		return event_sgst;
	}

	public void setEvent_sgst(Float event_sgst) {
		this.event_sgst = event_sgst;
	}

	public Float getEvent_cgst() {
		return event_cgst;
	}

	public void setEvent_cgst(Float event_cgst) {
		this.event_cgst = event_cgst;
	}

	public String getEvent_total_gst() {
		return event_total_gst;
	}

	public void setEvent_total_gst(String event_total_gst) {
		this.event_total_gst = event_total_gst;
	}

	public String getEvent_actual_amount() {
		return event_actual_amount;
	}

	public void setEvent_actual_amount(String event_actual_amount) {
		this.event_actual_amount = event_actual_amount;
	}

	public String getEvent_total_amount() {
		return event_total_amount;
	}

	public void setEvent_total_amount(String event_total_amount) {
		this.event_total_amount = event_total_amount;
	}

	public String getEvent_total_cgst() {
		return event_total_cgst;
	}

	public void setEvent_total_cgst(String event_total_cgst) {
		this.event_total_cgst = event_total_cgst;
	}

	public String getEvent_total_sgst() {
		return event_total_sgst;
	}

	public void setEvent_total_sgst(String event_total_sgst) {
		this.event_total_sgst = event_total_sgst;
	}
}
