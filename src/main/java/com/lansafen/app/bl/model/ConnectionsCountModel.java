/*
 * Holds a profile's activity counters as strings, plus one flag saying whether connections may be
 * shown. Values are only stored and returned, with no parsing or arithmetic. Every counter starts
 * as "0", so a reader that runs before any setter still gets a printable number rather than null.
 */
package com.lansafen.app.bl.model;

public class ConnectionsCountModel {

    /**
     * Counts are kept as text, so a setter accepts any string, including a non-numeric one or
     * null, and the getter hands it back unchanged.
     */
    private String follower_count = "0";
    private String following_count = "0";
    private String connection_count = "0";
    private String post_count = "0";
    private String view_count = "0";
    private String listing_count = "0";
    private String Member_count = "0";
    private String talents_count = "0";
    /**
     * Starts false, so connections stay hidden until a caller sets it.
     */
    private boolean canShowConnection = false;

    public String getListing_count() {
        return listing_count;
    }

    public void setListing_count(String listing_count) {
        this.listing_count = listing_count;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public String getConnection_count() {
        return connection_count;
    }

    public void setConnection_count(String connection_count) {
        this.connection_count = connection_count;
    }

    public String getPost_count() {
        return post_count;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public boolean isCanShowConnection() {
        return canShowConnection;
    }

    public void setCanShowConnection(boolean canShowConnection) {
        this.canShowConnection = canShowConnection;
    }

    public String getMember_count() {
        return Member_count;
    }

    /**
     * The parameter name differs from the field's capitalised name, so the assignment needs no
     * this qualifier.
     */
    public void setMember_count(String member_count) {
        Member_count = member_count;
    }

    public String getTalents_count() {
        return talents_count;
    }

    public void setTalents_count(String talents_count) {
        this.talents_count = talents_count;
    }
}
