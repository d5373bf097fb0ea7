/*
 * Response wrapper for one coach package. It holds the package itself, a related package list,
 * availability slots, sessions, amenities, a date model and user data. It also carries pricing,
 * rating and verification values and the academy name. Gson fills each field from its JSON key,
 * and the getters and setters only read and write the fields, with no checks or derived values.
 * The class is Serializable, so the whole parsed response can be written with Java serialization,
 * which succeeds only when every referenced model object is serializable too.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FitnessAmenitiesModel;
import com.lansafen.app.bl.model.CoachPackageDetAvailabilityModel;
import com.lansafen.app.bl.model.CoachPackageDataModel;
import com.lansafen.app.bl.model.CoachPackageDetPackListModel;
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.PackageUserModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachPackageDetailsApiResponse extends BaseApiResponse implements Serializable {


    /**
     * A single object, unlike the "packagelist" array of CoachPackageDetPackListModel items below
     * it.
     */
    @SerializedName("mypackage")
    private CoachPackageDetPackageModel mypackage;

    @SerializedName("packagelist")
    private ArrayList<CoachPackageDetPackListModel> packagelist;


    /**
     * Availability, sessions and amenities are each a separate JSON array and stay null, not
     * empty, when their key is absent.
     */
    @SerializedName("availability")
    private ArrayList<CoachPackageDetAvailabilityModel> availability;

    @SerializedName("sessions")
    private ArrayList<CoachPackageDetSessionModel> sessions;

    /**
     * Price and final amount are kept as the strings the server sends, and nothing here parses
     * them, so callers must convert them before doing arithmetic or comparing.
     */
    private String price;

    private String final_amount;

    private String ratingcount;
    /**
     * A missing "rating" key leaves this at 0, and a fractional JSON value such as 4.5 makes Gson
     * fail to parse it into this int.
     */
    private int rating;

    @SerializedName("amenities")
    private ArrayList<FitnessAmenitiesModel> amenities;


    /**
     * Read from the "date" key but typed as CoachPackageDataModel, the same model
     * CoachPackageListApiResponse uses for its list items.
     */
    @SerializedName("date")
    private CoachPackageDataModel date;

    @SerializedName("user_data")
    private PackageUserModel user_data;

    /**
     * A primitive int, so an absent key gives 0, which cannot be told apart from a 0 the server
     * sent.
     */
    private int verification_status;

    @SerializedName("academy_name")
    private String academy_name;


    public String getAcademy_name() {
        return academy_name;
    }

    public void setAcademy_name(String academy_name) {
        this.academy_name = academy_name;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public PackageUserModel getUser_data() {
        return user_data;
    }

    public void setUser_data(PackageUserModel user_data) {
        this.user_data = user_data;
    }

    public ArrayList<CoachPackageDetPackListModel> getPackagelist() {
        return packagelist;
    }

    public void setPackagelist(ArrayList<CoachPackageDetPackListModel> packagelist) {
        this.packagelist = packagelist;
    }

    public ArrayList<CoachPackageDetSessionModel> getSessions() {
        return sessions;
    }

    public void setSessions(ArrayList<CoachPackageDetSessionModel> sessions) {
        this.sessions = sessions;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ArrayList<FitnessAmenitiesModel> getAmenities() {
        return amenities;
    }

    public void setAmenities(ArrayList<FitnessAmenitiesModel> amenities) {
        this.amenities = amenities;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(String final_amount) {
        this.final_amount = final_amount;
    }

    public CoachPackageDetPackageModel getMypackage() {
        return mypackage;
    }

    public void setMypackage(CoachPackageDetPackageModel mypackage) {
        this.mypackage = mypackage;
    }

    public String getRatingcount() {
        return ratingcount;
    }

    public void setRatingcount(String ratingcount) {
        this.ratingcount = ratingcount;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public CoachPackageDataModel getDate() {
        return date;
    }

    public void setDate(CoachPackageDataModel date) {
        this.date = date;
    }

    public ArrayList<CoachPackageDetAvailabilityModel> getAvailability() {
        return availability;
    }

    public void setAvailability(ArrayList<CoachPackageDetAvailabilityModel> availability) {
        this.availability = availability;
    }
}
