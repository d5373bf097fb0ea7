/*
 * Gathers the details of one sponsorship need as Gson maps them from JSON. Text and amounts are
 * strings, count and status are Integer, and there are nested lists of gallery items, fulfilled
 * entries, two kinds of contributions, existing sponsors and need details, plus one content
 * object. The list fields start as empty ArrayLists, so a key missing from the JSON leaves an
 * empty list instead of null, but an explicit JSON null or a setter call with null still replaces
 * it with null. The accessors only read or write fields.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SponsorDetailsModal implements Serializable {

    /**
     * Mapped from "gallery"; the annotation, not the field name, decides which key is read.
     */
    @SerializedName("gallery")
    private ArrayList<SupportGalleryModel> galleyModels = new ArrayList<>();

    public ArrayList<SupportGalleryModel> getGalleyModels() {
        return galleyModels;
    }

    public void setGalleyModels(ArrayList<SupportGalleryModel> galleyModels) {
        this.galleyModels = galleyModels;
    }

    @SerializedName("description")
    private String description;

    @SerializedName("fulfilled")
    private ArrayList<SponsorFulfilledModel> sponsorFulfilledModels = new ArrayList<>();

    /**
     * amount, balance and balance_amount are strings, so comparing or subtracting them needs
     * parsing by the caller, and nothing here keeps them consistent.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("balance")
    private String balance;
    @SerializedName("balance_amount")
    private String balance_amount;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    /**
     * A single nested object, not a list, so it has no empty default and stays null when the key
     * is absent.
     */
    @SerializedName("content")
    private GetSupportContentModel content;

    public GetSupportContentModel getContent() {
        return content;
    }

    public void setContent(GetSupportContentModel content) {
        this.content = content;
    }

    public ArrayList<SponsorFulfilledModel> getSponsorFulfilledModels() {
        return sponsorFulfilledModels;
    }

    public void setSponsorFulfilledModels(ArrayList<SponsorFulfilledModel> sponsorFulfilledModels) {
        this.sponsorFulfilledModels = sponsorFulfilledModels;
    }

    /**
     * Uses the same element type as the contribution list below, but the two lists are filled from
     * different keys, product_contribution and contribution, and are never merged here.
     */
    @SerializedName("product_contribution")
    private ArrayList<SponsorContributionModel> sponsorProductContributionModals = new ArrayList<>();

    public ArrayList<SponsorContributionModel> getSponsorProductContributionModals() {
        return sponsorProductContributionModals;
    }

    public void setSponsorProductContributionModals(ArrayList<SponsorContributionModel> sponsorProductContributionModals) {
        this.sponsorProductContributionModals = sponsorProductContributionModals;
    }

    @SerializedName("duration")
    private String duration;
    /**
     * Boxed, so getCount returns null when the key is absent, and unboxing that to int throws
     * NullPointerException.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("contribution")
    private ArrayList<SponsorContributionModel> sponsorContributionModels = new ArrayList<>();

    public ArrayList<SponsorContributionModel> getSponsorContributionModels() {
        return sponsorContributionModels;
    }

    public void setSponsorContributionModels(ArrayList<SponsorContributionModel> sponsorContributionModels) {
        this.sponsorContributionModels = sponsorContributionModels;
    }

    @SerializedName("existing")
    private ArrayList<SponsorExistingModal> sponsorExistingModals = new ArrayList<>();

    public ArrayList<SponsorExistingModal> getSponsorExistingModals() {
        return sponsorExistingModals;
    }

    public void setSponsorExistingModals(ArrayList<SponsorExistingModal> sponsorExistingModals) {
        this.sponsorExistingModals = sponsorExistingModals;
    }

    public ArrayList<SponsorNeedDetailsModal> getSponsorNeedDetailsModals() {
        return sponsorNeedDetailsModals;
    }

    public void setSponsorNeedDetailsModals(ArrayList<SponsorNeedDetailsModal> sponsorNeedDetailsModals) {
        this.sponsorNeedDetailsModals = sponsorNeedDetailsModals;
    }

    /**
     * Declared after its accessors; Java runs field initializers at construction regardless of
     * their position, so the methods above still see the empty list.
     */
    @SerializedName("need")
    private ArrayList<SponsorNeedDetailsModal> sponsorNeedDetailsModals = new ArrayList<>();


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }


    @SerializedName("sponsor_id")
    private String sponsor_id;

    public String getSponsor_id() {
        return sponsor_id;
    }

    public void setSponsor_id(String sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    /**
     * An Integer like count, so a missing status reads as null rather than 0.
     */
    @SerializedName("sponsor_status")
    private Integer sponsor_status;

    public Integer getSponsor_status() {
        return sponsor_status;
    }

    public void setSponsor_status(Integer sponsor_status) {
        this.sponsor_status = sponsor_status;
    }


    @SerializedName("total_amount")
    private String total_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * total_amount and total_percentage are strings, so formatting or arithmetic on them is left
     * to the caller.
     */
    @SerializedName("total_percentage")
    private String total_percentage;

    public String getTotal_percentage() {
        return total_percentage;
    }

    public void setTotal_percentage(String total_percentage) {
        this.total_percentage = total_percentage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
