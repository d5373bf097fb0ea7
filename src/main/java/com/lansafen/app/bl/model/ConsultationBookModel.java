/*
 * Carries the choice made when booking a consultation: the booking time, the part of the day, the
 * chosen time-slot id and a sub-facility. Gson maps each field from the JSON key of the same name.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationBookModel implements Serializable {

    @SerializedName("book_time")
    private String book_time;

    @SerializedName("part_of_day")
    private String part_of_day;

    /**
     * An int, so it reads 0 when the key is missing from the JSON.
     */
    @SerializedName("time_slot_id")
    private int time_slot_id;

    @SerializedName("sub_facility")
    private String sub_facility;

    public String getBook_time() {
        return book_time;
    }

    public void setBook_time(String book_time) {
        this.book_time = book_time;
    }

    public String getPart_of_day() {
        return part_of_day;
    }

    public void setPart_of_day(String part_of_day) {
        this.part_of_day = part_of_day;
    }

    public int getTime_slot_id() {
        return time_slot_id;
    }

    public void setTime_slot_id(int time_slot_id) {
        this.time_slot_id = time_slot_id;
    }

    public String getSub_facility() {
        return sub_facility;
    }

    public void setSub_facility(String sub_facility) {
        this.sub_facility = sub_facility;
    }
}
