/*
 * Groups one day's ReminderModel list with a day label and a date string; it is built in code,
 * since no field carries a JSON key.
 */
package com.lansafen.app.bl.model;

import java.util.ArrayList;

public class DailyRemindersModel {
    private String dayString;
    private String date;
    private ArrayList<ReminderModel> reminderModels;

    public String getDayString() {
        return dayString;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this model.
     */
    public ArrayList<ReminderModel> getReminderModels() {
        return reminderModels;
    }

    public void setReminderModels(ArrayList<ReminderModel> reminderModels) {
        this.reminderModels = reminderModels;
    }
}
