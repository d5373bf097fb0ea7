/*
 * Maps the details of one need from JSON: two int ids, need text, image, price, balance,
 * contributors, product name, brand, quantity, description and a reference link. Every field is
 * read-only through getters. Number-like values are mixed, with price and quantity as strings and
 * balance as an int.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorNeedDetailsModal implements Serializable {
    @SerializedName("needs_id")
    private int needs_id;

    @SerializedName("need_type")
    private int need_type;

    @SerializedName("need")
    private String need;

    @SerializedName("image")
    private String image;

    /**
     * A String while balance is an int, so comparing them, for example price "500" against balance
     * 200, means parsing price first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("balance")
    private int balance;

    /**
     * Held as one String; nothing here splits it into separate entries.
     */
    @SerializedName("product_contributors")
    private String product_contributors;

    @SerializedName("product_name")
    private String product_name;

    @SerializedName("brand")
    private String brand;

    /**
     * A String, so a count such as "3" must be parsed before it is used in arithmetic.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("description")
    private String description;

    /**
     * Link text stored as sent; it is not checked here.
     */
    @SerializedName("refer_link")
    private String refer_link;

    public int getNeeds_id() {
        return needs_id;
    }

    public int getNeed_type() {
        return need_type;
    }

    public String getNeed() {
        return need;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getBalance() {
        return balance;
    }

    public String getProduct_contributors() {
        return product_contributors;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getBrand() {
        return brand;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getRefer_link() {
        return refer_link;
    }
}
