/*
 * Holds mutable reminder data: a title, start and end time strings and an int color, set and read
 * through plain accessors. It has no JSON mapping and does not implement Serializable.
 */
package com.lansafen.app.bl.model;

public class ReminderModel {
    private String reminderTitle;

    /**
     * Times are raw strings, and nothing here checks that endTime comes after startTime.
     */
    private String startTime;

    private String endTime;

    /**
     * Reads 0 until setColor is called.
     */
    private int color;

    public String getReminderTitle() {
        return reminderTitle;
    }

    public void setReminderTitle(String reminderTitle) {
        this.reminderTitle = reminderTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
