package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A Laravel-style page: data, total and next_page_url, which is null on the last page.
 */
public class PaginateModel<T> implements Serializable {
    @SerializedName("data")
    private ArrayList<T> data;
    @SerializedName("total")
    private int total;
    @SerializedName("next_page_url")
    private String next_page_url;

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public String getNext_page_url() {
        return next_page_url;
    }
}
