/*
 * Response wrapper holding float values read from "act", "c", "disc" and "s", and a string read
 * from "pay_id". Float keys that are absent leave their fields at 0.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class ConsultationBookingApiResponse extends BaseApiResponse {

    @SerializedName("act")
    private float act;

    @SerializedName("c")
    private float c;

    public float getAct() {
        return act;
    }

    public void setAct(float act) {
        this.act = act;
    }

    public float getC() {
        return c;
    }

    public void setC(float c) {
        this.c = c;
    }

    public float getDisc() {
        return disc;
    }

    /**
     * Takes an int, which is widened to float on assignment, so setDisc(15) stores 15.0f and
     * getDisc then returns that float.
     */
    public void setDisc(int disc) {
        this.disc = disc;
    }

    public float getS() {
        return s;
    }

    public void setS(float s) {
        this.s = s;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    @SerializedName("disc")
    private float disc;

    @SerializedName("s")
    private float s;

    /**
     * Kept as a string; null when "pay_id" is absent.
     */
    @SerializedName("pay_id")
    private String pay_id;
}
