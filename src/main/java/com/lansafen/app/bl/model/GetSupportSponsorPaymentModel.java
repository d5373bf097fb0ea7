/*
 * One sponsor need line read by Gson. It holds ids, product details, price and quantity, plus a
 * balance that may be absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSupportSponsorPaymentModel implements Serializable {

    @SerializedName("sp_id")
    private int sp_id;

    @SerializedName("sp_needs_id")
    private int sp_needs_id;

    @SerializedName("need")
    private String need;

    @SerializedName("brand")
    private String brand;

    @SerializedName("product_name")
    private String product_name;

    /**
     * price stays a String while quantity is an int, so a total such as "250" times 3 = 750 needs
     * price parsed first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("quantity")
    private int quantity;

    /**
     * A boxed Integer, unlike the int fields, so an absent or null JSON value leaves it null.
     * Unboxing that null in int arithmetic throws NullPointerException.
     */
    @SerializedName("balance")
    private Integer balance;

    @SerializedName("refer_link")
    private String refer_link;

    public int getSp_id() {
        return sp_id;
    }

    public int getSp_needs_id() {
        return sp_needs_id;
    }

    public String getNeed() {
        return need;
    }

    public String getBrand() {
        return brand;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Integer getBalance() {
        return balance;
    }

    public String getRefer_link() {
        return refer_link;
    }
}
