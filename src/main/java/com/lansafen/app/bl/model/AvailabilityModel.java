/*
 * Holds two Strings set through its only constructor; there is no @SerializedName and it is not
 * Serializable.
 */
package com.lansafen.app.bl.model;

public class AvailabilityModel {
    /**
     * Package-private fields, so classes in this package can change them without going through the
     * setters.
     */
    String days;
    String check_days;


    /**
     * Takes both values; there is no empty constructor.
     */
    public AvailabilityModel(String days, String check_days) {
        this.days = days;
        this.check_days = check_days;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCheck_days() {
        return check_days;
    }

    public void setCheck_days(String check_days) {
        this.check_days = check_days;
    }
}
