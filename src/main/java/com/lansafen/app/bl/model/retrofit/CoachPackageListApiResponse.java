/*
 * Response wrapper pairing the coach package list from "packagelist" with the user data object
 * from "user_data".
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.CoachPackageDataModel;
import com.lansafen.app.bl.model.PackageUserModel;

import java.util.ArrayList;

public class CoachPackageListApiResponse extends BaseApiResponse {

    @SerializedName("packagelist")
    ArrayList<CoachPackageDataModel> packagelist;

    @SerializedName("user_data")
    private PackageUserModel user_data;

    /**
     * The accessor names differ from the field name; both accessors read and write the list parsed
     * from "packagelist", which is null when that key is absent.
     */
    public ArrayList<CoachPackageDataModel> getCoachPackageDataModelArrayList() {
        return packagelist;
    }

    public void setCoachPackageDataModelArrayList(ArrayList<CoachPackageDataModel> packagelist) {
        this.packagelist = packagelist;
    }

    public PackageUserModel getUser_data() {
        return user_data;
    }

    public void setUser_data(PackageUserModel user_data) {
        this.user_data = user_data;
    }
}
