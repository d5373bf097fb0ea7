/*
 * Response wrapper holding the country code list.
 */
package com.lansafen.app.bl.model.retrofit;

import com.lansafen.app.bl.model.CountryCodeModel;

import java.util.ArrayList;

public class CountryCodeApiResponse extends BaseApiResponse{

    /**
     * Has no annotation, so under the default naming Gson reads it from a key named "data".
     */
    ArrayList<CountryCodeModel> data;

    public ArrayList<CountryCodeModel> getData() {
        return data;
    }

    public void setData(ArrayList<CountryCodeModel> data) {
        this.data = data;
    }

}
