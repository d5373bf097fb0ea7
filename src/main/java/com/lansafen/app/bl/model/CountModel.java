/*
 * Plain holder pairing a count with a header string, both set once in the constructor and read
 * through getters.
 */
package com.lansafen.app.bl.model;

public class CountModel {

    private int count;

    private String header;

    public CountModel(int count, String header) {
        this.count = count;
        this.header = header;
    }

    public int getCount() {
        return count;
    }

    public String getHeader() {
        return header;
    }
}
