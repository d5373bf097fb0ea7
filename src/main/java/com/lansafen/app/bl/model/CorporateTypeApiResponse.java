/*
 * A response body whose JSON "sector" array Gson turns into a list of CorporateTypeModel items,
 * alongside the fields that BaseApiResponse contributes.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;

import java.util.ArrayList;

public class CorporateTypeApiResponse extends BaseApiResponse {

	/**
	 * Null when the key is absent.
	 */
	@SerializedName("sector")
	private ArrayList<CorporateTypeModel> corporateTypeModel;

	public ArrayList<CorporateTypeModel> getCorporateTypeModel() {
		return corporateTypeModel;
	}

	public void setCorporateTypeModel(ArrayList<CorporateTypeModel> corporateTypeModel) {
		this.corporateTypeModel = corporateTypeModel;
	}
}
