/*
 * Maps the "packagelist" object of a response onto one PackageDataModel, plus the BaseApiResponse
 * fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PackageDataModel;

public class PackageListApiResponse extends BaseApiResponse {


    /**
     * Package-private, so classes in this package can reach it directly; null if absent.
     */
    @SerializedName("packagelist")
    PackageDataModel packageDataModel;

    public PackageDataModel getPackageDataModel() {
        return packageDataModel;
    }

    public void setPackageDataModel(PackageDataModel packageDataModel) {
        this.packageDataModel = packageDataModel;
    }
}
