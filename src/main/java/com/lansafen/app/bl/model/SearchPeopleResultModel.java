/*
 * Holds one person entry from a people search result as Gson maps it from JSON, and exposes its
 * follow and connect state through the AbstractConnectionModel methods. Each field takes the JSON
 * key named in its annotation. The profile, location, award, rank, position, sport, experience,
 * sponsor and manager parts are nested model objects, while certificate, talent, facilities and
 * highlights stay untyped. The raw follow string is shared by the plain follow accessors and the
 * follow-status pair, which translate between that raw value and the labels "followed" and
 * "follow".
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchPeopleResultModel implements Serializable,AbstractConnectionModel {

    @SerializedName("profile")
    private ProfileDetailModel profile;
    @SerializedName("location")
    private LocationModel location;
    @SerializedName("awards")
    private ArrayList<AwardDetailsModel> awards;
    @SerializedName("best_award")
    private BestAwardModel best_award;
    @SerializedName("bestrank")
    private BestRankModel bestrank;
    @SerializedName("position")
    private ArrayList<PositionModel> position;
    @SerializedName("sports_val")
    private ArrayList<SportsCategoryModel> sports_val;
    @SerializedName("follow")
    private String follow;
    @SerializedName("experience")
    private ArrayList<ExperienceModel> experience;
    /**
     * The Java name differs from the JSON key "athlete_sponsor", so only the annotation ties them
     * together; renaming the field is harmless as long as the annotation stays.
     */
    @SerializedName("athlete_sponsor")
    private ArrayList<AthleteSponsorModel> athleteSponsorModelArrayList;
    /**
     * Typed as Object, so Gson fills this list with its generic JSON values (maps, lists, strings,
     * numbers, booleans), and callers must check element types themselves; the same holds for
     * talent, facilities and highlights.
     */
    @SerializedName("certificate")
    private ArrayList<Object> certificate;
    @SerializedName("organization_type")
    private String organization_type;
    @SerializedName("managedby")
    private ArrayList<ManagedByModel> managedby;
    @SerializedName("talent")
    private ArrayList<Object> talent;
    @SerializedName("facilities")
    private ArrayList<Object> facilities;
    @SerializedName("highlights")
    private ArrayList<Object> highlights;
    @SerializedName("aid_type")
    private String aid_type;
    /**
     * An int, so a missing key leaves 0.
     */
    @SerializedName("connect")
    private int connect;

    @SerializedName("check")
    private String check;

    /**
     * Has only a getter, so the value arrives through Gson setting the field directly, and it
     * stays 0 when the key is absent.
     */
    @SerializedName("connection_id")
    private int connection_id;
    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public ArrayList<AthleteSponsorModel> getAthleteSponsorModelArrayList() {
        return athleteSponsorModelArrayList;
    }

    public void setAthleteSponsorModelArrayList(ArrayList<AthleteSponsorModel> athleteSponsorModelArrayList) {
        this.athleteSponsorModelArrayList = athleteSponsorModelArrayList;
    }

    public ProfileDetailModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileDetailModel profile) {
        this.profile = profile;
    }

    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }


    public ArrayList<AwardDetailsModel> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<AwardDetailsModel> awards) {
        this.awards = awards;
    }

    public BestAwardModel getBest_award() {
        return best_award;
    }

    public void setBest_award(BestAwardModel best_award) {
        this.best_award = best_award;
    }

    public BestRankModel getBestrank() {
        return bestrank;
    }

    public void setBestrank(BestRankModel bestrank) {
        this.bestrank = bestrank;
    }


    public ArrayList<PositionModel> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<PositionModel> position) {
        this.position = position;
    }

    public ArrayList<SportsCategoryModel> getSports_val() {
        return sports_val;
    }

    public void setSports_val(ArrayList<SportsCategoryModel> sports_val) {
        this.sports_val = sports_val;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public ArrayList<ExperienceModel> getExperience() {
        return experience;
    }

    public void setExperience(ArrayList<ExperienceModel> experience) {
        this.experience = experience;
    }

    public ArrayList<Object> getCertificate() {
        return certificate;
    }

    public void setCertificate(ArrayList<Object> certificate) {
        this.certificate = certificate;
    }

    public ArrayList<ManagedByModel> getManagedby() {
        return managedby;
    }

    public void setManagedby(ArrayList<ManagedByModel> managedby) {
        this.managedby = managedby;
    }

    public String getOrganization_type() {
        return organization_type;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public ArrayList<Object> getTalent() {
        return talent;
    }

    public void setTalent(ArrayList<Object> talent) {
        this.talent = talent;
    }

    public ArrayList<Object> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<Object> facilities) {
        this.facilities = facilities;
    }

    public ArrayList<Object> getHighlights() {
        return highlights;
    }

    public void setHighlights(ArrayList<Object> highlights) {
        this.highlights = highlights;
    }

    public String getAid_type() {
        return aid_type;
    }

    public void setAid_type(String aid_type) {
        this.aid_type = aid_type;
    }

    @Override
    public int getConnect() {
        return connect;
    }

    @Override
    public void setConnect(int connect) {
        this.connect = connect;
    }

    @Override
    public String getFollowStatus() {
        // Treats "1" or "followed", in any letter case, as followed, and everything else,
        // including null or "0", as not followed; for example a raw follow of "FOLLOWED" yields
        // "followed", while "2" yields "follow".
        return "1".equalsIgnoreCase(getFollow()) || "followed".equalsIgnoreCase(getFollow()) ? "followed" : "follow";
    }

    @Override
    public void setFollowStatus(String followStatus) {
        // Stores the raw form, not the label: "followed" in any case becomes "1", and any other
        // input, including null, becomes "0". Afterwards getFollow returns "1" or "0", while
        // getFollowStatus still reads the value back as "followed" or "follow".
        setFollow("followed".equalsIgnoreCase(followStatus) ? "1" : "0");
    }

    public int getConnection_id() {
        return connection_id;
    }

}
