/*
 * Wraps one tagging string, so a tag list in JSON takes the form [{"tagging":"x"}] rather than
 * plain strings.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class TipsListTaggingModel implements Serializable
{

	private String tagging;

	public String getTagging() {
		return tagging;
	}

	public void setTagging(String tagging) {
		this.tagging = tagging;
	}
}
