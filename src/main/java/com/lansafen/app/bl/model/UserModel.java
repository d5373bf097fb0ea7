/*
 * Holds one user's profile data as Gson maps it from JSON by the @SerializedName keys, with plain
 * getters and setters and no logic. It nests a ProfileDetailModel twice, under profile and
 * lansafen_profile, along with a best tournament, a best award and a list of sports categories.
 * Beside these sit count fields and location text. Counts come in two types: some are ints that
 * default to 0, and others are Strings that stay null when absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the nested models and the list along with this object.
 * ProfileDetailModel, BestTournamentModel, BestAwardModel and
 * ProfileSportsCategoryModel must therefore be Serializable, or writing a non-null one throws
 * NotSerializableException. No serialVersionUID is declared, so changing the fields stops older
 * serialized copies from reading back.
 */
public class UserModel implements Serializable {


    @SerializedName("state")
     private String state;

    /**
     * getSports_val returns the list itself, not a copy, so adding or removing items through it
     * changes this model. It is null when the key is missing.
     */
    @SerializedName("sports_val")
    private ArrayList<ProfileSportsCategoryModel> sports_val;

    @SerializedName("user_agent")
    private String user_agent;

    @SerializedName("param")
    private String param;

    @SerializedName("check")
    private String
            check;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    /**
     * member_count, follower_count, following_count and post_count are Strings, so a JSON value 12
     * reads in as "12". Parse with Integer.parseInt before doing arithmetic, and check for null
     * first, because parseInt(null) throws NumberFormatException.
     */
    @SerializedName("member_count")
    private String member_count;

    /**
     * event_count, venue_count and camp_count are ints. A missing or null key leaves them at 0,
     * and a number sent as text, such as "4", still reads as 4.
     */
    @SerializedName("event_count")
    private int event_count;

    @SerializedName("venue_count")
    private int venue_count;

    @SerializedName("camp_count")
    private int camp_count;

    /**
     * privacy is kept as text, and no allowed values are checked here.
     */
    @SerializedName("privacy")
    private String privacy;

    /**
     * profile, best_tournament, best_award and lansafen_profile are null when their keys are
     * missing or null in the JSON, so check them before reading into them.
     */
    @SerializedName("profile")
    private ProfileDetailModel profile;

    /**
     * view_count is an int while follower_count and following_count are Strings, so summing them
     * together needs parsing first.
     */
    @SerializedName("view_count")
    private int view_count;

    @SerializedName("follower_count")
    private String follower_count;

    @SerializedName("following_count")
    private String following_count;

    @SerializedName("post_count")
    private String post_count;

    /**
     * follow is an int with no values defined here, and a missing key leaves it at 0.
     */
    @SerializedName("follow")
    private int follow;

    @SerializedName("best_tournament")
    private BestTournamentModel best_tournament;

    @SerializedName("best_award")
    private BestAwardModel best_award;

    /**
     * lansafen_profile has the same type as profile but its own key. The two are filled
     * independently, so either can be null while the other is set.
     */
    @SerializedName("lansafen_profile")
    private ProfileDetailModel lansafen_profile;

    @SerializedName("package_count")
    private int package_count;

    /**
     * location, city and state are separate strings with no link between them, and setting one
     * does not change the others.
     */
    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    /**
     * The accessors only read or assign. The getters for the nested models and the list return the
     * stored objects themselves, so changes made through them show in this model.
     */
    public int getPackage_count() {
        return package_count;
    }

    public void setPackage_count(int package_count) {
        this.package_count = package_count;
    }

    public ProfileDetailModel getLansafen_profile() {
        return lansafen_profile;
    }

    public void setLansafen_profile(ProfileDetailModel lansafen_profile) {
        this.lansafen_profile = lansafen_profile;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ArrayList<ProfileSportsCategoryModel> getSports_val() {
        return sports_val;
    }

    public void setSports_val(ArrayList<ProfileSportsCategoryModel> sports_val) {
        this.sports_val = sports_val;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }


    public int getEvent_count() {
        return event_count;
    }

    public void setEvent_count(int event_count) {
        this.event_count = event_count;
    }

    public int getVenue_count() {
        return venue_count;
    }

    public void setVenue_count(int venue_count) {
        this.venue_count = venue_count;
    }

    public int getCamp_count() {
        return camp_count;
    }

    public void setCamp_count(int camp_count) {
        this.camp_count = camp_count;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public ProfileDetailModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileDetailModel profile) {
        this.profile = profile;
    }


    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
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

    public String getPost_count() {
        return post_count;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public BestTournamentModel getBest_tournament() {
        return best_tournament;
    }

    public void setBest_tournament(BestTournamentModel best_tournament) {
        this.best_tournament = best_tournament;
    }

    public BestAwardModel getBest_award() {
        return best_award;
    }

    public void setBest_award(BestAwardModel best_award) {
        this.best_award = best_award;
    }
}
