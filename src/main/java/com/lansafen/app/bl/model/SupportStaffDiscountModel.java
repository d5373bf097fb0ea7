/*
 * Holds the discount key as a raw string, null when the body omits it.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportStaffDiscountModel implements Serializable {
    @SerializedName("discount")
    private String discount;

    public String getDiscount() {
        return discount;
    }
}
