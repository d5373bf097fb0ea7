/*
 * Holds three counters, one per service type, with plain accessors and no JSON annotations.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class ServiceTypeCountModel implements Serializable {
    /**
     * Each counter starts at 0, so a fresh instance reads as zero for all three until a setter
     * runs.
     */
    private int membership_count = 0;
    private int endrosment_count = 0;
    private int events_count = 0;

    public int getMembership_count() {
        return membership_count;
    }

    public void setMembership_count(int membership_count) {
        this.membership_count = membership_count;
    }

    public int getEndrosment_count() {
        return endrosment_count;
    }

    public void setEndrosment_count(int endrosment_count) {
        this.endrosment_count = endrosment_count;
    }

    public int getEvents_count() {
        return events_count;
    }

    public void setEvents_count(int events_count) {
        this.events_count = events_count;
    }
}
