/*
 * Holds one record that Gson fills from JSON, with each field taken from the key named in its
 * @SerializedName annotation. Every field is exposed through a plain getter and setter pair with
 * no checks or conversion. Keys missing from the JSON leave ints at 0 and references at null, so
 * callers must handle null Strings and a null contributor list. Numeric-looking values such as
 * price and quantity stay Strings, so any arithmetic needs the caller to parse them. Implementing
 * Serializable lets the object pass through Java serialization, which also requires
 * ContributersDetailsModal to be serializable.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SponsorFulfilledModel implements Serializable {
    @SerializedName("brand")
    private String brand;
    /**
     * Package-private, unlike brand, so code in the same package can read or write it directly as
     * well as through the accessors.
     */
    @SerializedName("contributors")
    int contributors;
    @SerializedName("description")
    String description;
    @SerializedName("dispatched")
    String dispatched;
    @SerializedName("end_date")
    String end_date;
    @SerializedName("image")
    String image;
    @SerializedName("need")
    String need;
    /**
     * need_type, needs_id, profile_id and status are ints, so a missing key reads back as 0 and
     * cannot be told apart from a real 0.
     */
    @SerializedName("need_type")
    int need_type;
    @SerializedName("needs_id")
    int needs_id;
    /**
     * Kept as text exactly as received, so turning it into a number is left to the caller.
     */
    @SerializedName("price")
    String price;
    @SerializedName("product_name")
    String product_name;
    @SerializedName("profile_id")
    int profile_id;
    @SerializedName("quantity")
    String quantity;
    @SerializedName("shown_interest")
    String shown_interest;
    @SerializedName("status")
    int status;

    @SerializedName("updated_at")
    String updated_at;

    @SerializedName("contribute_amt")
    private String contribute_amt;
    /**
     * The Java name differs from the JSON key contributors_details. Gson matches on the
     * annotation, so renaming the field leaves parsing unchanged, but editing the annotation
     * string stops the list from being read.
     */
    @SerializedName("contributors_details")
    private ArrayList<ContributersDetailsModal> contributerDetailModels;



    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }




    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model. It is null when the JSON had no contributors_details key.
     */
    public ArrayList<ContributersDetailsModal> getContributerDetailModels() {
        return contributerDetailModels;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through
     * getContributerDetailModels.
     */
    public void setContributerDetailModels(ArrayList<ContributersDetailsModal> contributerDetailModels) {
        this.contributerDetailModels = contributerDetailModels;
    }

    public String getContribute_amt() {
        return contribute_amt;
    }

    public void setContribute_amt(String contribute_amt) {
        this.contribute_amt = contribute_amt;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getContributors() {
        return contributors;
    }

    public void setContributors(int contributors) {
        this.contributors = contributors;
    }

    public String getDispatched() {
        return dispatched;
    }

    public void setDispatched(String dispatched) {
        this.dispatched = dispatched;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public int getNeed_type() {
        return need_type;
    }

    public void setNeed_type(int need_type) {
        this.need_type = need_type;
    }

    public int getNeeds_id() {
        return needs_id;
    }

    public void setNeeds_id(int needs_id) {
        this.needs_id = needs_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShown_interest() {
        return shown_interest;
    }

    public void setShown_interest(String shown_interest) {
        this.shown_interest = shown_interest;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
