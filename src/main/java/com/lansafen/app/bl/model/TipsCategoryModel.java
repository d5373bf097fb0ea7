/*
 * Describes a tips category and its sub-categories, decoded by Gson from nested JSON in which
 * "sub_category" becomes a list of inner objects. Each sub-category also keeps a selection flag,
 * read through isSelected and changed through setSelected.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TipsCategoryModel implements Serializable
{

	@SerializedName("id")
	private int id;

	@SerializedName("tips_category_name")
	private String tips_category_name;

	@SerializedName("sub_category")
	private ArrayList<TipsSubCategoryModel> sub_category;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTips_category_name() {
		return tips_category_name;
	}

	public void setTips_category_name(String tips_category_name) {
		this.tips_category_name = tips_category_name;
	}

	public ArrayList<TipsSubCategoryModel> getSub_category() {
		return sub_category;
	}

	public void setSub_category(ArrayList<TipsSubCategoryModel> sub_category) {
		this.sub_category = sub_category;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing TipsCategoryModel and is
	 * built from one, as outer.new TipsSubCategoryModel(). Java serialization writes that
	 * enclosing object along with it.
	 */
	public class TipsSubCategoryModel implements Serializable
	{
		@SerializedName("id")
		private int id;

		@SerializedName("status")
		private String status;

		@SerializedName("tips_category_id")
		private int tips_category_id;

		@SerializedName("tips_subcategory_name")
		private String tips_subcategory_name;

		/**
		 * This field has no annotation but is not transient, so Gson still reads and writes it
		 * under the key isSelected. When that key is absent the flag starts false.
		 */
		private boolean isSelected;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public int getTips_category_id() {
			return tips_category_id;
		}

		public void setTips_category_id(int tips_category_id) {
			this.tips_category_id = tips_category_id;
		}

		public String getTips_subcategory_name() {
			return tips_subcategory_name;
		}

		public void setTips_subcategory_name(String tips_subcategory_name) {
			this.tips_subcategory_name = tips_subcategory_name;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}
	}
}
